/*
 * Click handler that, while the dialog is showing, adds one to the number in its input field and
 * writes the result back clamped to timeoutMin and timeoutMax.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CounterIncrementListener extends ClickListener {
   public InputDialog model;

   public CounterIncrementListener(InputDialog model) {
      this.model = model;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      if(this.model.showing) {
         long value;
         try {
            value = (long)Integer.parseInt(this.model.inputField.getText());
         } catch (Exception e) {
            // Empty or non-numeric text falls back to 1, so the field becomes 2 before clamping.
            value = 1L;
         }

         ++value;
         // keep the value within [timeoutMin, timeoutMax]
         if(value < this.model.timeoutMin) {
            value = this.model.timeoutMin;
         } else if(value > this.model.timeoutMax) {
            value = this.model.timeoutMax;
         }

         this.model.inputField.setText("" + value);
      }
   }
}

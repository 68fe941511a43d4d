/*
 * Sends the transmute request when the transmute screen's convert button is clicked, with a flag
 * taken from the goldLabel toggle; clicks on a disabled button send nothing.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConvertButtonListener extends ClickListener {

   public TransmuteScreen target;

   public ConvertButtonListener(TransmuteScreen screen) {
      this.target = screen;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      // This check comes first, so a disabled button never reaches either send.
      if(this.target.convertButton.isDisabled()) {
         return;
      } else if(!this.target.goldLabel.isChecked()) {
         // an unchecked toggle sends 1, a checked one sends 0
         GameSender.getInstance().sendPing32(1);
      } else {
         GameSender.getInstance().sendPing32(0);
      }
   }
}

/*
 * Forwards each click to RewardDialog2.refreshStatus for the dialog it was built with.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConfirmClickListener4 extends ClickListener {
   public RewardDialog2 dialog;

   public ConfirmClickListener4 (RewardDialog2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void clicked (InputEvent event, float x, float y) {
      RewardDialog2.refreshStatus(dialog);
   }
}

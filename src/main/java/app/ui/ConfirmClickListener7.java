/*
 * Click listener that sends the code of the owning panel's selected target through the shared
 * GameSender instance; clicks with no target selected do nothing.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConfirmClickListener7 extends ClickListener {
   public LevelUpPanel owner;

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      if (this.owner.target != null) {
         GameSender.getInstance().sendPing56(this.owner.target.code);
      }
   }

   public ConfirmClickListener7(LevelUpPanel panel) {
      this.owner = panel;
   }
}

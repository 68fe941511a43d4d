/*
 * Click handler for a PasswordDialog: any click on the button it is attached to asks the dialog's
 * owner5 to show page 2.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener12 extends ClickListener {
   public PasswordDialog owner;

   public ButtonClickListener12(PasswordDialog owner) {
      this.owner = owner;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      this.owner.owner5.showPage(2);
   }
}

/*
 * Starts a login attempt on the given login table each time the Enter key is released.
 */
package app.ui;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public final class EnterKeyListener2 extends InputListener {

   public LoginTable screen;

   public EnterKeyListener2(LoginTable screen) {
      this.screen = screen;
   }

   @Override
   public boolean keyUp(InputEvent event, int keycode) {
      if (keycode == Keys.ENTER) {
         LoginTable.attemptLogin(screen);
      }
      // Returning false leaves the key event unmarked as handled.
      return false;
   }
}

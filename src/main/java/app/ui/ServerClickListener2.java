package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that asks the owner's parent screen to show page 0.
 */
public final class ServerClickListener2 extends ClickListener {
   public Level2PasswordPage owner;
   public ServerClickListener2(Level2PasswordPage o) {
      owner = o;
   }
   @Override
   public final void clicked(InputEvent event, float x, float y) {
      // This reaches through the owner, so its parent screen must be set before any click.
      owner.parentScreen.showPage(0);
   }
}

/*
 * Listener that, on a click, asks the main menu screen it was built with to show its levels.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener8 extends ClickListener {
   public MainMenuScreen ctx;

   public ButtonClickListener8(MainMenuScreen ctx) {
      this.ctx = ctx;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      this.ctx.showLevels();
   }
}

package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener tied to one IconButton8; a click asks the root game's session for its power bar.
 */
public final class ScreenClickListener2 extends ClickListener {
   public IconButton8 screen;

   public ScreenClickListener2(IconButton8 screen){
      this.screen = screen;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y){
      // The touch twin of the change-target key: the next entity on screen becomes the target.
      GameApp.instance.getServices().selectNext();
   }
}

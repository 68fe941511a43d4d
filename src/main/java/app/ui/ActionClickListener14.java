package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener14 extends ClickListener {
   public MainMenu target;

   public ActionClickListener14(MainMenu menu) {
      this.target = menu;
   }

   @Override
   public final void clicked(InputEvent e, float x, float y) {
      // Looks up the host's current action when clicked rather than when the listener is built.
      GameApp.instance.getServices().getAction().execute();
   }
}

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
      // Opens or closes the rewards and events window, whose claimable rewards the badge counts.
      DialogRegistry.toggle(28);
   }
}

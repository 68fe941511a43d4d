/*
 * On every click, sends a ping message through the shared GameSender instance.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MenuClickListener3 extends ClickListener {

   public SettingsPanel menu;

   public MenuClickListener3(SettingsPanel menu) {
      this.menu = menu;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      GameSender.getInstance().sendPing111();
   }
}

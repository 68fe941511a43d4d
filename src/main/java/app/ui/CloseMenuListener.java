/*
 * Click listener that closes the given GameHud's menu; menu must be set before any click arrives,
 * or clicked throws.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CloseMenuListener extends ClickListener {
  public GameHud menu;
  @Override
  public final void clicked(InputEvent event, float x, float y) {
    menu.closeMenu();
  }
  public CloseMenuListener(GameHud menu) {
    this.menu = menu;
  }
}

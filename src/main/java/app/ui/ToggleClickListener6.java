/*
 * On click, if the shop page's panel is hidden, hides the backdrop, shows the panel and advances
 * it by one frame's delta time; clicks while it is visible do nothing.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener6
  extends ClickListener
{
  public CostumeShopPage owner;
  
  public ToggleClickListener6(CostumeShopPage owner) {
    this.owner = owner;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y) {
    if (this.owner.panel.isVisible()) {
      return;
    }
    this.owner.backdrop.setVisible(false);
    this.owner.panel.setVisible(true);
    this.owner.panel.onScroll(Gdx.graphics.getDeltaTime());
  }
}

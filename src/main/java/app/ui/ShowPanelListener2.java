/*
 * Click listener that switches the main menu to its info pane, making it visible and hiding the
 * skill and status panes.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ShowPanelListener2 extends ClickListener {

  public MainMenuTable screen;

  public @Override final void clicked(final InputEvent event, final float x, final float y) {
    
    this.screen.infoPane.setVisible(true);
    this.screen.skillPane.setVisible(false);
    this.screen.statusPane.setVisible(false);
    // Passes the last frame's delta time to the info pane's onScroll right after it becomes
    // visible.
    this.screen.infoPane.onScroll(Gdx.graphics.getDeltaTime());
  }

  public ShowPanelListener2(final MainMenuTable screen) {
    super();
    this.screen = screen;
  }
}

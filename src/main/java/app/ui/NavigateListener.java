/*
 * Click listener that passes the icon of its LabeledCheckBox3 to the ActionHandler child of
 * Saiyan.current().
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class NavigateListener extends ClickListener {

  public WidgetPool game;
  public LabeledCheckBox3 screen;

  public NavigateListener(final WidgetPool game, final LabeledCheckBox3 screen) {
    this.game = game;
    this.screen = screen;
  }

  /**
   * The handler is looked up again on each click, so the call goes to whichever Saiyan instance is
   * current at that moment.
   */
  @Override
  public final void clicked(final InputEvent event, final float x, final float y) {
    ((ActionHandler) Saiyan.current().findChild(ActionHandler.class)).setAction(this.screen.icon);
  }

}

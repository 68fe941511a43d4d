/*
 * Handles clicks on an upgrade panel control by sending one ping through the GameSender singleton,
 * ignoring the event and position.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener16 extends ClickListener {
  public UpgradePanel screen;

  public ActionClickListener16(UpgradePanel ps) {
    screen = ps;
  }

  @Override
  public final void clicked(InputEvent event, float x, float y) {
    GameSender.getInstance().sendPing3();
  }
}

/*
 * Calls sendPing69 on the shared GameSender each time the attached gem inlay control is clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class GemInlayClickListener extends ClickListener {
  public GemInlayScreen controller;

  public GemInlayClickListener(GemInlayScreen controller) {
    this.controller = controller;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    GameSender.getInstance().sendPing69();
  }
}

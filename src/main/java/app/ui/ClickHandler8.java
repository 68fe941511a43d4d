/*
 * Click listener that, while GameState.isDebugMode is set, sends a world request through the
 * shared GameSender; otherwise the click does nothing.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler8 extends ClickListener {

  public SkillDialog registry;

  public ClickHandler8(SkillDialog dialog) {
    this.registry = dialog;
  }

  @Override
  public final void clicked(InputEvent event, float x, float y) {
    if (GameState.isDebugMode) {
      GameSender.getInstance().sendRequestWorld();
    }
  }
}

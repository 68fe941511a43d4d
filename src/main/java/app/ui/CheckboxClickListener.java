/*
 * On click, unless the merge button is disabled, sends ping 58 with 0 when the gold option is
 * checked and 1 otherwise.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CheckboxClickListener extends ClickListener {
  public GemSelectPanel button;

  public CheckboxClickListener(GemSelectPanel panel) {
    this.button = panel;
  }

  @Override
  public final void clicked(InputEvent event, float x, float y) {
    if (this.button.mergeButton.isDisabled()) return;
    GameSender.getInstance().sendPing58(0x1 ^ (this.button.goldOption.isChecked() ? 1 : 0));
  }
}

package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ThrottledClickListener2 extends ClickListener {

  public AutoUsePanel button;

  public ThrottledClickListener2(AutoUsePanel button) {
    this.button = button;
  }

  @Override
  public final void clicked(InputEvent event, float x, float y) {
    // Step the value down by 5, clamping at 0; nothing is applied once it would go negative
    SettingsStore.unusedByteC -= 5;
    // For example, 3 becomes -2 and is clamped to 0, so neither the view refresh nor the send
    // happens.
    if (SettingsStore.unusedByteC < 0) {
      SettingsStore.unusedByteC = 0;
      return;
    }
    // The view is refreshed before the updated flag, B and C values are sent.
    GameApp.instance.getServices().refresh();
    GameSender.getInstance().sendFlagState(SettingsStore.unusedFlagE, SettingsStore.unusedByteB, SettingsStore.unusedByteC);
  }
}

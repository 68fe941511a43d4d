/*
 * Raises a shared settings value by 5 on each click, then refreshes the current screen and sends
 * the flag state that carries the new value.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class AmountClickListener extends ClickListener {
    public AutoUsePanel panel;

    public AmountClickListener(AutoUsePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        SettingsStore.unusedByteC += 5;
        // Past 100 the value is clamped and the click ends early, so from 98 it becomes 100 with
        // no refresh and no send.
        if (SettingsStore.unusedByteC > 100) {
            SettingsStore.unusedByteC = 100;
            return;
        }
        GameApp.instance.getServices().getScreen().refresh();
        GameSender.getInstance().sendFlagState(SettingsStore.unusedFlagE, SettingsStore.unusedByteB, SettingsStore.unusedByteC);
    }
}

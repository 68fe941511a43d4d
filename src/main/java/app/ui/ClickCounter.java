/*
 * Each click raises SettingsStore.unusedByteB by 5, capped at 100, and sends client info and the
 * flag state unless the cap was exceeded.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickCounter extends ClickListener {

    public AutoUsePanel owner;

    public ClickCounter(AutoUsePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        SettingsStore.unusedByteB += 5;

        // From 95 the value becomes 100 and is sent; from 100 it becomes 105, is clamped back to
        // 100, and nothing is sent.
        if (SettingsStore.unusedByteB > 100) {
            SettingsStore.unusedByteB = 100;
        } else {
            GameApp.instance.getServices()
                    .getClientInfo()
                    .sendClientInfo();

            GameSender.getInstance().sendFlagState(SettingsStore.unusedFlagE, SettingsStore.unusedByteB, SettingsStore.unusedByteC);
        }
    }
}

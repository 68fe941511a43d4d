/*
 * Each click flips SettingsStore.unusedFlagB, has the app services send client info, then sends
 * the flag with two stored bytes through GameSender.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class HpBarClickListener extends ClickListener {

    public AutoUsePanel target;

    public HpBarClickListener(AutoUsePanel target) {
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The flag is toggled first so that sendPing131 carries the new value.
        SettingsStore.unusedFlagB = !SettingsStore.unusedFlagB;

        GameApp.instance.getServices().sendPing8().sendClientInfo();

        GameSender.getInstance().sendPing131(
            SettingsStore.unusedFlagB,
            SettingsStore.unusedByteA,
            SettingsStore.unusedByteD
        );
    }
}

/*
 * Each click flips a global settings flag, pings with client info, then reports the flag with two
 * other stored bytes to the server.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener9 extends ClickListener {
    public AutoUsePanel owner;

    public ToggleClickListener9(AutoUsePanel autoUsePanel) {
        this.owner = autoUsePanel;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // The flag is static, so its new value is shared by every panel.
        SettingsStore.unusedFlagE = !SettingsStore.unusedFlagE;
        GameApp.instance.getServices().sendPing8().sendClientInfo();
        // Sent after the flip, so the server receives the new value.
        GameSender.getInstance().sendFlagState(SettingsStore.unusedFlagE, SettingsStore.unusedByteB, SettingsStore.unusedByteC);
    }
}

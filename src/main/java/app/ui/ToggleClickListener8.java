/*
 * Click listener that inverts a static setting in SettingsStore, then sends client info and the
 * updated flag array to the server on every click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener8 extends ClickListener {
    public AutoSkillPanel owner;

    public ToggleClickListener8(AutoSkillPanel panel) {
        owner = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Flip the setting, then push the new state to the server
        SettingsStore.unusedFlagD = !SettingsStore.unusedFlagD;
        GameApp.instance.getServices().sendPing8().sendClientInfo();
        // The flag was already inverted above, so this sends the new value.
        GameSender.getInstance().sendBoolArray(SettingsStore.flagArray, SettingsStore.unusedFlagD);
    }
}

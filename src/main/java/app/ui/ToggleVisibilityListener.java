/*
 * Click listener that flips the first shared settings flag, then sends client info through the app
 * services and the whole flag array through the game sender.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleVisibilityListener extends ClickListener {
    public AutoSkillPanel screen;

    public ToggleVisibilityListener(AutoSkillPanel panel) {
        this.screen = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The flag flips before sending, so the array sent below carries the new value.
        SettingsStore.flagArray[0] = !SettingsStore.flagArray[0];
        GameApp.instance.getServices().sendPing8().sendClientInfo();
        GameSender sender = GameSender.getInstance();
        sender.sendBoolArray(SettingsStore.flagArray, SettingsStore.unusedFlagD);
    }
}

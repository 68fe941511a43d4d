/*
 * On each click, flips flag 4 of SettingsStore.flagArray, sends client info, then sends the whole
 * flag array with unusedFlagD.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickHandler extends ClickListener {
    public AutoSkillPanel game;

    public ToggleClickHandler(AutoSkillPanel game) {
        this.game = game;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // XOR with true inverts the boolean: false becomes true and true becomes false.
        SettingsStore.flagArray[4] = SettingsStore.flagArray[4] ^ true;
        GameApp.instance.getServices().sendPing8().sendClientInfo();
        GameSender.getInstance().sendBoolArray(SettingsStore.flagArray, SettingsStore.unusedFlagD);
    }
}

/*
 * A click toggles the third flag in SettingsStore.flagArray, then sends client info and the
 * updated flag array through the game's senders.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener12 extends ClickListener {
    
    public AutoSkillPanel game;
    
    public ToggleClickListener12(AutoSkillPanel game) {
        this.game = game;
    }
    
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Comparing with false negates the flag, so each click alternates it.
        SettingsStore.flagArray[2]=SettingsStore.flagArray[2]==false;
        GameApp.instance.getServices().sendPing8().sendClientInfo();
        GameSender.getInstance().sendBoolArray(SettingsStore.flagArray, SettingsStore.unusedFlagD);
    }
}

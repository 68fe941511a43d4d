/*
 * Click listener that flips the second settings flag, then sends client info and the whole flag
 * array to the server.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SettingsClickListener extends ClickListener {
	
	public AutoSkillPanel targetPanel;
	
	
	public SettingsClickListener(final AutoSkillPanel panel) {
		targetPanel = panel;
	}
	
	
	@Override
	public void clicked(final InputEvent event, final float x, final float y) {
		// The flag is toggled before sending so the array sent carries the new value.
		SettingsStore.flagArray[1] = !SettingsStore.flagArray[1];
		GameApp.instance.getServices().sendPing8().sendClientInfo();
		
		GameSender.getInstance().sendBoolArray(SettingsStore.flagArray, SettingsStore.unusedFlagD);
	}
	
}

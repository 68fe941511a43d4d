/*
 * On click, flips the global serverDirty flag between true and false, then sends a ping through
 * the shared sender.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener16 extends ClickListener {
	public SettingsPanel owner;

	public ToggleClickListener16(SettingsPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		SettingsStore.serverDirty ^= true;
		GameSender.getInstance().sendPing73();
	}
}

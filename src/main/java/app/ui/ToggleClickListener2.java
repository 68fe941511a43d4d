package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Button. Toggles a settings flag and notifies the game sender.
 */
public final class ToggleClickListener2 extends ClickListener {

	public SettingsPanel screen;

	public ToggleClickListener2(SettingsPanel screen) {
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// XOR with true flips the flag on every click; a ping follows each flip.
		SettingsStore.unusedFlagA ^= true;
		GameSender.getInstance().sendPing2();
	}

}

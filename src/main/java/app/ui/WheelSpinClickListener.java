/*
 * Click listener for the lucky wheel. A click is ignored while the wheel reports busy; otherwise
 * it sends a ping and plays the lucky wheel sound.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class WheelSpinClickListener extends
		ClickListener {
	public TileGridScreen tileGridScreen;

	public WheelSpinClickListener(
			TileGridScreen screen) {
		this.tileGridScreen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x,
			float y) {
		if (GameState.luckyWheel.isBusy())
			return;
		GameSender.getInstance().sendPing19();
		SoundManager.getInstance();
		SoundManager.playSound(AudioAsset.SOUND_LUCKY_WHEEL);
	}
}

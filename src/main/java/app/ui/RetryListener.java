/*
 * Click handler whose every click makes one sendPing45 call on the shared GameSender instance,
 * regardless of where the click landed.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class RetryListener extends ClickListener {
	public ChangePasswordPanel owner;

	public RetryListener(ChangePasswordPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		GameSender.getInstance().sendPing45();
	}
}

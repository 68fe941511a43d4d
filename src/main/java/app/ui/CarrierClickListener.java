/*
 * On click, sends a ping through the shared sender and then toggles dialog 15 in the registry.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CarrierClickListener extends ClickListener {
	public PressButton2 owner;

	public CarrierClickListener(PressButton2 owner) {
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		GameSender.getInstance().sendPing90();
		DialogRegistry.toggle(15);
	}
}

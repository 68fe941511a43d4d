/*
 * Hides the given revive popup each time the actor this listener is attached to is clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener3 extends ClickListener {
	public RevivePopup handler;

	public ButtonClickListener3(RevivePopup handler) {
		this.handler = handler;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.handler.hide();
	}
}

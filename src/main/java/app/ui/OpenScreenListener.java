/*
 * On each click, asks the GameSender singleton for its sendPing125 message. The constructor keeps
 * the given mail window in a public field.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class OpenScreenListener extends ClickListener {

	public MailWindow2 screen;

	public OpenScreenListener(MailWindow2 screen) {
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		GameSender.getInstance().sendPing125();
	}
}

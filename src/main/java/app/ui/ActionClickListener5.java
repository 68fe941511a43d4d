/*
 * Click listener that, on each click, sends a ping message through the shared GameSender instance,
 * ignoring the event and its coordinates.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener5 extends ClickListener {
	public GroupScreen dIYScreen;

	public ActionClickListener5(GroupScreen dIYScreen) {
		this.dIYScreen = dIYScreen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		GameSender.getInstance().sendPing35();
	}
}

package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener15 extends ClickListener {
	public MainMenu game;

	public ActionClickListener15(final MainMenu game) {
		this.game = game;
	}

	@Override
	public final void clicked(final InputEvent event, final float x, final float y) {
		// Any click, wherever it lands, opens or closes the leaderboard.
		DialogRegistry.toggle(13);
	}
}

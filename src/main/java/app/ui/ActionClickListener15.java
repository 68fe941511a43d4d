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
		// Any click, wherever it lands, calls sendPing8, then sendPing24 on what it returns.
		GameApp.instance.getServices()
				.sendPing8().sendPing24();
	}
}

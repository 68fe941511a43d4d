/*
 * On click, shows the game's disclaimer first, then asks the platform to open the URI stored in
 * GameDataLoader.text.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class UrlOpenListener extends ClickListener {
	public HomeScreen target;

	public UrlOpenListener(HomeScreen target) {
		this.target = target;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		this.target.game.showDisclaimer();
		Gdx.net.openURI(GameDataLoader.text);
	}
}

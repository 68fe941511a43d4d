/*
 * Click listener that hands its stored dialog to the static MainMenuDialog.resetAndExit on each
 * click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ExitListener extends ClickListener {
	/**
	 * The constructor sets this dialog.
	 */
	public MainMenuDialog target;

	public ExitListener(MainMenuDialog target) {
		this.target = target;
	}

	@Override
	public final void clicked(final InputEvent event, final float x, final float y) {
		MainMenuDialog.resetAndExit(target);
	}
}

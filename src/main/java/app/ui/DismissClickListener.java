/*
 * Click listener that, on any click, passes the ImageLabelButton given at construction to
 * ImageLabelButton.runWithDelay; the event and coordinates are not read.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DismissClickListener extends ClickListener {

	public ImageLabelButton dialog;

	public DismissClickListener(final ImageLabelButton dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		ImageLabelButton.runWithDelay(dialog);
	}

}

package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The close button of a PopupDialog: a click runs the dialog's close handler, if it has one (the
 * trade window's cancels the trade), and slides the dialog out.
 */
public final class CloseButtonListener extends ClickListener {
	public PopupDialog dialog;

	public CloseButtonListener(PopupDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		if (this.dialog.handler != null) {
			this.dialog.handler.refresh();
		}
		this.dialog.hide();
	}
}

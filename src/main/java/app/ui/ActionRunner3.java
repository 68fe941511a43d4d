/*
 * Runnable that, when run, hides the single PopupPanel returned by getInstance.
 */
package app.ui;

public final class ActionRunner3 implements Runnable {

	public ImageLabelButton clicked;

	public ActionRunner3(ImageLabelButton clicked2) {
		clicked = clicked2;
	}

	@Override
	public final void run() {
		PopupPanel.getInstance().hide();
	}

}

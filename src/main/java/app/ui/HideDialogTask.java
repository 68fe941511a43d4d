/*
 * Runnable that hides the shared PopupPanel instance by setting it invisible.
 */
package app.ui;

public final class HideDialogTask implements Runnable {

	public PopupPanel dialog;

	public HideDialogTask(final PopupPanel dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		PopupPanel.getInstance().setVisible(false);
	}

}

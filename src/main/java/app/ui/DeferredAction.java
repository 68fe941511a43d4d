/*
 * Runnable that, when run, calls ItemScreen.fillPendingItems on the stored screen, so that filling
 * can be deferred.
 */
package app.ui;

public final class DeferredAction implements Runnable {
	public DeferredAction(ItemScreen itemDialog) {
		target = itemDialog;
	}

	public ItemScreen target;

	@Override
	public final void run() {
		ItemScreen.fillPendingItems(target);
	}
}

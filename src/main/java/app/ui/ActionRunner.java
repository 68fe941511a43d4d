/*
 * Runnable that, when run, passes its stored floating text to the application services' routeItem.
 */
package app.ui;

public final class ActionRunner implements Runnable {
	public FloatingText floatingText;

	public ActionRunner(final FloatingText floatingText) {
		this.floatingText = floatingText;
	}

	@Override
	public final void run() {
		GameApp.instance.getServices()
				.routeItem(this.floatingText);
	}
}

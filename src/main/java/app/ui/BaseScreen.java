package app.ui;

public abstract class BaseScreen extends LabelRenderer {
	/**
	 * Set once per screen; each subclass passes its own mode.
	 */
	public final Screen2 mode;

	public BaseScreen(final Canvas canvas, final Screen2 mode) {
		super(canvas);
		this.mode = mode;
	}

	/**
	 * Called by the menu each time it shows this panel, before the swap: the panel refreshes what
	 * it shows (stored credentials, the server list, the chosen character) through onScroll.
	 * Per-frame work goes through onZoom.
	 */
	public void update(float delta) {
		onScroll(delta);
	}
}

package app.ui;

public abstract class BaseScreen extends BaseActor2 {
	/**
	 * Set once per screen; each subclass passes its own mode.
	 */
	public final Screen2 mode;

	public BaseScreen(final Canvas canvas, final Screen2 mode) {
		super(canvas);
		this.mode = mode;
	}
}

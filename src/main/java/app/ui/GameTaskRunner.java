package app.ui;

/**
 * The {@link GameTaskRunner} class is a {@link Runnable} that adds an listener to the
 * {@link GameScreen2}.
 */
public final class GameTaskRunner implements Runnable {

    /** the {@link FloatingText2.Handler} object to add */
    public FloatingText2 handler;

    /**
     * Creates a new {@link GameTaskRunner} for the given handler;
     *
     * @param handler the {@link FloatingText2.Handler} listening for events.
     */
    public GameTaskRunner(final FloatingText2 handler) {

        /*
         * Calls the super constructor.
         */
        super();

        /*
         * Sets the handler object.
         */
        this.handler = handler;
    }

    /**
     * Runs the handler tasks.
     */
    @Override
    public final void run() {

        /*
         * Add the handler to the game services.
         */
        GameApp.instance.getServices().routeItem(this.handler);
    }
}

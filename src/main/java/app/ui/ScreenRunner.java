package app.ui;

/**
 * Wraps sprites.reload() as a Runnable for code that takes tasks.
 */
public final class ScreenRunner implements Runnable {
    public final ItemScreen game;

    public ScreenRunner(ItemScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        this.game.sprites.reload();
    }
}

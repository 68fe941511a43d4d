package app.ui;

/**
 * Posted once every pack is in: takes the menu back to the login panel.
 */
public final class ScreenRunner implements Runnable {
    public final ItemScreen game;

    public ScreenRunner(ItemScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        this.game.source.showDisclaimer();
    }
}

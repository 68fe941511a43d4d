/*
 * Clears the given dialog's hiding flag when run, as a Runnable.
 */
package app.ui;

public final class ResetFlagTask implements Runnable {

    public PopupDialog game;

    public ResetFlagTask(PopupDialog game) {
        this.game = game;
    }

    @Override
    public final void run() {
        game.hiding = false;
    }
}

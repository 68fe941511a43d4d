/*
 * Runnable that removes its body actor from the screen held in userData, then returns it to the
 * pool.
 */
package app.ui;

public final class RefreshTask implements Runnable {
    public BodyActor game;

    public RefreshTask(BodyActor game) {
        this.game = game;
    }

    @Override
    public final void run() {
        ((GameScreen2) game.userData).removeItem(game, false);
        EffectPool4.getInstance().release(game);
    }
}

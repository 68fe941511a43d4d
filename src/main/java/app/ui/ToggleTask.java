package app.ui;

/**
 * Runnable task that removes an item from the screen held in its user data.
 */
public final class ToggleTask implements Runnable {
    public ParticleEmitter2 panel;
    public MobActor item;

    public ToggleTask(ParticleEmitter2 panel, MobActor item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void run() {
        // The item's userData must hold a GameScreen2, or this cast throws ClassCastException.
        GameScreen2 screen = (GameScreen2) this.item.userData;
        screen.removeItem(this.item, true);
    }
}

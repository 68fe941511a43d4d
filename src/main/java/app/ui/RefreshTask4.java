package app.ui;

/**
 * screen.userData must be a Bullet whose userData is its EntityGroup, or the casts throw.
 */
public final class RefreshTask4 implements Runnable {
    public ChasingActor screen;

    public RefreshTask4(ChasingActor screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Removes the bullet from the group that owns it.
        Object bullet = screen.userData;
        ((GameScreen2) ((Bullet) bullet).userData).removeEntity((Entity) bullet, true);
    }
}

/*
 * Runnable that, when run, unpauses the controller's physics body and then marks the controller
 * inactive.
 */
package app.ui;

public final class ClearRunnable implements Runnable {
    public ShortcutDispatcher dialog;
    public Saiyan controller;

    public ClearRunnable(ShortcutDispatcher dialog, Saiyan controller) {
        this.dialog = dialog;
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.getPhysicsBody().paused = false;
        controller.setActive(false);
    }
}

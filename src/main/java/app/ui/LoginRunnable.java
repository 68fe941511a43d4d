/*
 * When auto-login is on, running this finds the scene's ActionHandler child and schedules an
 * unload on it; otherwise it does nothing.
 */
package app.ui;

public final class LoginRunnable implements Runnable {

    public GameScreen2 game;

    public LoginRunnable(GameScreen2 game) {
        this.game = game;
    }

    @Override
    public final void run() {
        if (SettingsStore.autoLogin) {
            ActionHandler child = (ActionHandler) Saiyan.getScene().findChild(ActionHandler.class);
            child.scheduleUnload();
        }
    }
}

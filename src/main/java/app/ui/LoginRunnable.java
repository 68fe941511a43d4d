package app.ui;

public final class LoginRunnable implements Runnable {

    public EffectHost game;

    public LoginRunnable(EffectHost game) {
        this.game = game;
    }

    @Override
    public final void run() {
        // Does nothing unless auto-login is enabled when the task runs.
        if (SettingsStore.autoLogin) {
            ActionHandler child = (ActionHandler) PlayerContext.getScene().findChild(ActionHandler.class);
            child.scheduleUnload();
        }
    }
}

package app.ui;

public final class ConnectionChecker implements Runnable {
    public NetworkClient state;

    public ConnectionChecker(NetworkClient state) {
        this.state = state;
    }

    @Override
    public final void run() {
        // Skips the flag once the game is disposed or before services exist.
        if (!MainGame.disposed && MainGame.instance.getServices() != null) {
            MainGame.instance.getServices().setConnectionLost(true);
        }
        // The disconnect screen is not shown over these four screens.
        if (!MainGame.instance.isInState(Screen2.SERVER_LIST) && !MainGame.instance.isInState(Screen2.CLEAN_RESOURCES)
                && !MainGame.instance.isInState(Screen2.UPDATE_VERSION)
                && !MainGame.instance.isInState(Screen2.DOWNLOADING)) {
            ScreenManager.getInstance().showScreen(Screen2.DISCONNECT);
        }
    }
}

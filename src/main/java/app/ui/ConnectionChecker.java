/*
 * Runnable that reacts to a lost connection: it flags the loss on the app's services while the app
 * is live, then shows the disconnect screen.
 */
package app.ui;

public final class ConnectionChecker implements Runnable {
    public NetworkClient state;

    public ConnectionChecker(NetworkClient state) {
        this.state = state;
    }

    @Override
    public final void run() {
        // Skipped after disposal or before services exist.
        if (!GameApp.disposed && GameApp.instance.getServices() != null) {
            GameApp.instance.getServices().setConnectionLost(true);
        }
        // The disconnect screen is not shown while any of these four screens is active.
        if (!GameApp.instance.isInState(Screen2.SERVER_LIST) && !GameApp.instance.isInState(Screen2.CLEAN_RESOURCES)
                && !GameApp.instance.isInState(Screen2.UPDATE_VERSION)
                && !GameApp.instance.isInState(Screen2.DOWNLOADING)) {
            ScreenManager.getInstance().showScreen(Screen2.DISCONNECT);
        }
    }
}

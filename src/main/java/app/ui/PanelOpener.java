package app.ui;

/**
 * What the panels reach through GameScreen2.sendPing8(): it refreshes the window that is open
 * after something it shows has changed.
 */
public final class PanelOpener {
    public final GameScreen2 screen;

    public PanelOpener(GameScreen2 screen) {
        this.screen = screen;
    }

    /** Rebuilds the content of the window that is open, if one is. */
    public final void sendClientInfo() {
        if (screen.getOpenDialog() instanceof PopupDialog) {
            ((PopupDialog) screen.getOpenDialog()).updateContent(0f);
        }
    }

}

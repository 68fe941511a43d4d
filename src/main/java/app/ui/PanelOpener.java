package app.ui;

/**
 * What the HUD menu reaches through GameScreen2.sendPing8(): it opens the game's windows over the
 * game screen (each window slides in when it is built) and refreshes the window that is open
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

    /** The mail window ("Hòm thư", "Gửi thư"): HUD menu button 9, after the mailbox is requested. */
    public final MailWindow sendPing8() {
        return new MailWindow(screen);
    }

}

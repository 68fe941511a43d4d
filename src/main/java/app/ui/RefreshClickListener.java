package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that sends a ping request to the server.
 */
public final class RefreshClickListener extends ClickListener {

    public LoginDialog screen;

    public RefreshClickListener(LoginDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Each click sends one ping through the shared GameSender, ignoring the event and
        // position.
        GameSender.getInstance().sendPing45();
    }
}

package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The refresh button beside the forgotten-password form's "Mã CAPTCHA" field: asks the server for
 * a new captcha image, as the register and change-password forms do.
 */
public final class ScreenClickListener extends ClickListener {
    public LoginPanel panel;

    public ScreenClickListener(LoginPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing45();
    }
}

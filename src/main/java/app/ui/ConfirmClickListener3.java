package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards the three field texts of the screen's {@link LoginDialog} to
 * {@link GameSender#sendChangePassword} when clicked.
 */
public final class ConfirmClickListener3 extends ClickListener {
    public LoginScreen2 screen;

    public ConfirmClickListener3(LoginScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The dialog is looked up on every click, so a panel replaced on the screen after
        // construction is still the one read.
        LoginDialog dialog = screen.panel;
        GameSender.getInstance().sendChangePassword(
                dialog.usernameField.getText(),
                dialog.passwordField.getText(),
                dialog.captchaField.getText());
    }
}

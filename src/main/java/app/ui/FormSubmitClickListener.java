package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Forwards the texts of the panel's three fields to
 * {@link GameSender#sendRequestInfo} when clicked.
 */
public final class FormSubmitClickListener extends ClickListener {
    public TextInputPanel screen;

    public FormSubmitClickListener(TextInputPanel screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Texts are read at click time, so the request carries whatever the three fields hold
        // then, empty strings included.
        GameSender.getInstance().sendRequestInfo(screen.currentPasswordField.getText(), screen.newPasswordField.getText(), screen.confirmPasswordField.getText());
    }
}

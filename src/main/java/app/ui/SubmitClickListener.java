/*
 * On click, reads the current, new and confirmation password fields of the owning page and sends
 * all three texts in one account request through the GameSender instance.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SubmitClickListener extends ClickListener {

    public Level2PasswordPage owner;

    public SubmitClickListener(Level2PasswordPage level2PasswordPage) {
        this.owner = level2PasswordPage;
    }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        GameSender.getInstance().sendRequestAccount(this.owner.currentPasswordField.getText(), this.owner.newPasswordField.getText(), this.owner.confirmPasswordField.getText());
    }
}

/*
 * On click, opens the shared input dialog in password mode and passes it a PreferenceSetter built
 * around this listener.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PasswordPromptListener
        extends ClickListener {
    /**
     * Held for the dialog this listener belongs to; clicked does not read it.
     */
    public final PasswordDialog screen;

    public PasswordPromptListener(PasswordDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        InputDialog.getInstance().showPassword(
                "Nhập mật khẩu cấp 2", null,
                new PreferenceSetter(this));
    }
}

/*
 * A click starts a login attempt with the owning login screen's form.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConfirmClickListener6 extends ClickListener {
    public LoginScreen owner;

    public ConfirmClickListener6(LoginScreen loginScreen) {
        this.owner = loginScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // The form is read at click time, not captured at construction.
        LoginTable.attemptLogin(this.owner.form);
    }
}

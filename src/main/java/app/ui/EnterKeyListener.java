package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Input listener that triggers the login flow when the Enter
 * key is released on the login screen.
 */
public final class EnterKeyListener extends InputListener {

    public LoginTable owner;

    public EnterKeyListener(LoginTable owner) {
        this.owner = owner;
    }

    @Override
    public final boolean keyUp(InputEvent event, int keycode) {
        // 66 is libGDX's Input.Keys.ENTER.
        if (keycode == 66) {
            LoginTable.attemptLogin(this.owner);
        }
        // Returning false leaves the event unhandled for other listeners.
        return false;
    }

}

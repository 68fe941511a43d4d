package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickHandler extends ClickListener {
    public LoginScreen game;

    public ButtonClickHandler(LoginScreen game) {
        this.game = game;
    }

    /**
     * Every click submits the login form; the event and coordinates are ignored.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        game.form.submit();
    }
}

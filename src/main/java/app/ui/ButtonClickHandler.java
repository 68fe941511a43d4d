package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickHandler extends ClickListener {
    public LoginScreen game;

    public ButtonClickHandler(LoginScreen game) {
        this.game = game;
    }

    /**
     * Every click opens the register form; the event and coordinates are ignored.
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        game.game.showLoadingPanel();
    }
}

/*
 * Click listener for the login screen: any click asks the screen's game object to show the
 * disclaimer, regardless of position.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectClickListener4 extends ClickListener {
    public LoginScreen2 game;

    public SelectClickListener4(LoginScreen2 g) {
        game = g;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        game.game.showDisclaimer();
    }
}

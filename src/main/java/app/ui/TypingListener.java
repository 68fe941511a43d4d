/*
 * Forwards every key typed into a text field to the panel's onScroll, passing the current frame's
 * delta time as the value.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public final class TypingListener implements TextField.TextFieldListener {

    public FilterPanel screen;

    public TypingListener(FilterPanel screen) {
        this.screen = screen;
    }

    @Override
    public void keyTyped(TextField textField, char c) {
        // Handle key events
        screen.onScroll(Gdx.graphics.getDeltaTime());
    }
}

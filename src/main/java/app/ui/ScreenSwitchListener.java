package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener that submits the input of a chat panel.
 */
public final class ScreenSwitchListener extends ClickListener {

    public ChatPanel2 screen;
    public ScreenSwitchListener(ChatPanel2 screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Submission goes through the static ChatPanel2.submitInput, given the panel this listener
        // holds.
        ChatPanel2.submitInput(screen);
    }
}

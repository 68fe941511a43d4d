package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

/**
 * Triggers form submission when the user presses Enter inside a text field.
 */
public final class SubmitOnEnterListener implements TextField.TextFieldListener {
    public ChatPanel2 controller;

    public SubmitOnEnterListener(ChatPanel2 controller) {
        this.controller = controller;
    }

    @Override
    public final void keyTyped(TextField field, char ch) {
        // Either line feed or carriage return submits the form; any other typed character is
        // ignored here.
        if (ch == '\n' || ch == '\r') {
            ChatPanel2.submitInput(controller);
        }
    }
}

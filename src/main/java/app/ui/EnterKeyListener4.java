/*
 * Text field listener that submits the chat panel's input when Enter is typed.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public final class EnterKeyListener4 implements TextField.TextFieldListener {
    public ChatPanel3 form;

    public EnterKeyListener4(ChatPanel3 panel) {
        form = panel;
    }

    @Override
    public final void keyTyped(TextField textField, char key) {
        // Either newline character counts as Enter; every other key is ignored.
        if (key == '\n' || key == '\r') {
            ChatPanel3.submitInput(form);
        }
    }
}

package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickFireListener extends ClickListener {

    public ForgetPasswordDialog dialog;

    public ClickFireListener(ForgetPasswordDialog forgetPasswordDialog) {
        this.dialog = forgetPasswordDialog;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // Submits the dialog's input panel on every click, without checking any state first.
        this.dialog.inputPanel.submit();
    }
}

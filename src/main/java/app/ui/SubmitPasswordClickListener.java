package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SubmitPasswordClickListener extends ClickListener {

    public ClickRouter screen;
    public int index;

    public SubmitPasswordClickListener(ClickRouter screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        // The ping is sent only when key bindings exist, but the screen hides on every click
        // either way.
        if (screen.keyBindings != null) {
            GameSender.getInstance().sendPing14(screen.keyBindings.screen.screen, index);
        }
        screen.hide();
    }
}

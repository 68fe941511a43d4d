/*
 * On each click, sends the template index of the screen's previous menu through GameSender. If
 * that menu is null, the click does nothing.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SubmitClickListener2
        extends ClickListener {
    public MenuScreen screen;

    public SubmitClickListener2(MenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        if (screen.previousMenu != null) {
            GameSender.getInstance()
                    .sendPing30(screen.previousMenu.template.index);
        }
    }
}

/*
 * Click listener for a PressableButton2: on click it passes the button's value to the button's
 * pressAction, when one is set, and then hides the shared GuildMenuWindow2.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class IntroClickListener extends ClickListener {

    public PressableButton2 button;

    public IntroClickListener(PressableButton2 button) {
        this.button = button;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        PressableButton2 button = this.button;
        if (button.pressAction != null) {
            button.pressAction.accept(this.button.value);
        }
        // The menu is hidden even when no pressAction is set.
        GuildMenuWindow2.getInstance().setVisible(false);
    }
}

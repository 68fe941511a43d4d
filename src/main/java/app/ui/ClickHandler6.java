/*
 * Forwards every click on the widget it is attached to into the static
 * CooldownButton3.updateTimer, passing the button it was built with.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler6 extends ClickListener {

    public CooldownButton3 button;

    public ClickHandler6(CooldownButton3 button) {
        this.button = button;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        CooldownButton3.updateTimer(button);
    }
}

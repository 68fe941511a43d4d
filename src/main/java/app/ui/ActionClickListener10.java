/*
 * Click listener that flips a ToggleButton2's checked state on each click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final public class ActionClickListener10 extends ClickListener {
    public ToggleButton2 screen;

    public ActionClickListener10(ToggleButton2 inputScreen) {
        this.screen = inputScreen;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) {
        // No check is made, so every click simply inverts whatever state the button currently
        // holds.
        this.screen.checkedState.toggle();
    }
}

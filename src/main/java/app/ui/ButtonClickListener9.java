/*
 * A click listener that copies the style of its LabeledCheckBox2 into the owning TopUpScreen's
 * selectedValue, so the screen holds the style of the last clicked button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener9 extends ClickListener {
    public TopUpScreen owner;
    public LabeledCheckBox2 button;

    public ButtonClickListener9(TopUpScreen owner, LabeledCheckBox2 button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.selectedValue = this.button.style;
    }
}

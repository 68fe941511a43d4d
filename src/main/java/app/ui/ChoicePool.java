/*
 * Pool that builds slot buttons for a picker dialog, each given a click listener and joined to one
 * shared button group; it also holds a separate page item built from this pool.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ChoicePool extends Pool {
    public ContextualPageItem chooseButton;
    public final PickerDialog screen;
    public ButtonGroup buttonGroup = new ButtonGroup<>();

    public ChoicePool(PickerDialog dialog) {
        this.chooseButton = new ContextualPageItem(this, 2, "Chọn");
        this.screen = dialog;
    }

    @Override
    public final Object newObject() {
        ItemSlotButton2 button;
        (button = new ItemSlotButton2(this.screen.owner)).addListener(new ButtonClickListener(this, button));
        // Every button this pool creates joins the same group, so the group's checked-state rules
        // apply across all of them.
        this.buttonGroup.add(button);
        return button;
    }
}

/*
 * Click listener for an item slot button that, when the slot holds an item reporting itself
 * unavailable, opens the shared item tooltip anchored to that slot with a close button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ControllerClickListener extends ClickListener {
    public ButtonPool6 owner;
    public ItemSlotButton2 controller;

    public ControllerClickListener(ButtonPool6 owner, ItemSlotButton2 controller) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Empty slots and available items do nothing on click.
        if (controller.getItem() != null && !controller.getItem().isAvailable()) {
            ItemTooltip.getInstance().show(controller, controller.getItem(), 3, ItemTooltip.BTN_CLOSE);
        }
    }
}

/*
 * Opens the shared item tooltip for the gem select panel's fragment button on each click, passing
 * that button and its current item.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class GemSelectClickListener extends ClickListener {
    public GemSelectPanel controller;

    public GemSelectClickListener(GemSelectPanel controller) {
        this.controller = controller;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ItemTooltip tooltip = ItemTooltip.getInstance();
        // The item is read when the click happens, so the tooltip shows whatever the button holds
        // then.
        tooltip.showFor(ItemTooltip.BTN_TAKE_OUT_15, controller.fragmentButton, controller.fragmentButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_15);
    }
}

/*
 * Opens the shared item tooltip for the item in the owning sell panel's slot when the listener's
 * actor is clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DetailClickListener extends ClickListener {
    public SellItemPanel owner;

    public DetailClickListener(SellItemPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void clicked(InputEvent event, float screenX, float screenY) {
        // The slot and item are read at click time, so the tooltip always reflects whatever the
        // panel's slot holds at that moment. The same action constant is passed in both action
        // positions.
        ItemTooltip tooltip = ItemTooltip.getInstance();
        ClickAction action = ItemTooltip.BTN_TAKE_OUT_ALT;
        ItemSlotButton2 slot = this.owner.itemSlot;
        tooltip.show(action, slot, slot.getItem(), 3, action);
    }
}

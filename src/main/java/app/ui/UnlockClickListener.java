/*
 * Handles a click on one equipment slot, picked by index. It shows either a message with a star
 * count or the item tooltip.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class UnlockClickListener extends ClickListener {
    public EquipmentPanel slots;
    public int index;

    public UnlockClickListener(EquipmentPanel slots, int index) {
        this.slots = slots;
        this.index = index;
    }

    @Override
    public final void clicked(InputEvent event, float screenX, float screenY) {
        // The message branch runs when the slot reports itself available or holds no item. Any
        // other slot shows its item in the tooltip.
        if (this.slots.slots[this.index].isAvailable()
                || this.slots.slots[this.index].getItem() == null) {
            // Locked slot: tell the player how many stars unlock it
            ConfirmDialog2.getInstance().show("\u00d4 kh\u1ea3m s\u1ebd m\u1edf kho\u00e1 khi trang b\u1ecb \u0111\u1ea1t "
                    + (this.index + 1) * 2 + " sao ", null);
        } else {
            // The tooltip gets the slot and its current item, with the same action constant passed
            // in both action positions.
            ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT_2, this.slots.slots[this.index], this.slots.slots[this.index].getItem(), 3, ItemTooltip.BTN_TAKE_OUT_2);
        }
    }
}

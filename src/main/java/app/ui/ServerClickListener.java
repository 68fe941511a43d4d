/*
 * Handles clicks on an item slot button by opening the shared ItemTooltip for the slot's item,
 * with the take-out button mode.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ServerClickListener extends ClickListener {
    public ServerClickListener(ItemPool14 panel, ItemSlotButton2 e) {
        super();
        this.panel = panel;
        this.entry = e;
    }

    public ItemPool14 panel;
    public ItemSlotButton2 entry;

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Nothing happens for an empty slot or an available item; checking for null first keeps
        // isAvailable from running on a missing item.
        if (entry.getItem() != null && !entry.getItem().isAvailable()) {
            ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT, entry, entry.getItem(), 3, ItemTooltip.BTN_TAKE_OUT);
        }
    }
}

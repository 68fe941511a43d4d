/*
 * Click listener that shows the item tooltip for a slot, but only when the slot holds an item that
 * is not available.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class GuildClickListener extends ClickListener
{
    public ButtonPool3 owner;
    public ItemSlotButton2 target;
    
    public GuildClickListener(final ButtonPool3 owner, final ItemSlotButton2 target) {
        this.owner = owner;
        this.target = target;
    }
    
    @Override
    public final void clicked(final InputEvent inputEvent, final float n, final float n2) {
        // The null check runs first so that an empty slot never reaches isAvailable. Empty slots
        // and available items ignore the click.
        if (this.target.getItem() != null && !this.target.getItem().isAvailable()) {
            final ItemTooltip instance = ItemTooltip.getInstance();
            final ItemSlotButton2 target = this.target;
            // The slot is the anchor. 3 and BTN_CLOSE go to ItemTooltip unchanged.
            instance.show(target, target.getItem(), 3, ItemTooltip.BTN_CLOSE);
        }
    }
}

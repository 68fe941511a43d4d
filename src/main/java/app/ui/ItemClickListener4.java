package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/*! Listen to button clicks and presses. */
public final class ItemClickListener4
        extends ClickListener {

    public ActorPool5 world;
    public ItemSlotButton2 slot;

    /**
     * Constructs a new press and click listener.
     */
    public ItemClickListener4(final ActorPool5 world, final ItemSlotButton2 slot) {
        this.world = world;
        this.slot = slot;
    }

    /**
     * Callback after a button was clicked.
     */
    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The tooltip opens only for a slot holding an unavailable item; empty slots and available
        // items ignore clicks.
        if(slot.getItem() != null && !slot.getItem().isAvailable()) {
            ItemTooltip tooltip = ItemTooltip.getInstance();
            tooltip.anchor(
                    ItemTooltip.BTN_TAKE_OUT_18, slot,
                    slot.getItem(),
                    3, ItemTooltip.BTN_TAKE_OUT_18
            );
        }
    }

}

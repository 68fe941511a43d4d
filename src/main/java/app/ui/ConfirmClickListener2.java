/*
 * Click handler for an item slot that passes clicks on a present, active item to the shared item
 * tooltip.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConfirmClickListener2 extends ClickListener {
    public TouchPool panel;
    public ItemSlotButton2 state;

    public ConfirmClickListener2(TouchPool panel, ItemSlotButton2 state) {
        this.panel = panel;
        this.state = state;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The item is read when the click happens, so it is whatever the slot holds at that
        // moment.
        var itemData = state.getItem();
        // Clicks on an empty slot or an inactive item do nothing.
        if (itemData == null || itemData.isInactive()) {
            return;
        }
        ItemTooltip.getInstance().handleItemClick(state, itemData, 3, ItemTooltip.BTN_CLOSE);
    }

}

/*
 * Click listener that opens the shared item tooltip for the crafting screen's ingredient button,
 * showing the item that button holds.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SendClickListener extends ClickListener {
    public CraftingScreen panel;

    public SendClickListener(CraftingScreen panel) {
        this.panel = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The item is read at click time, so the tooltip shows whatever the ingredient button
        // holds at that moment.
        ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT_14, this.panel.ingredientButton, this.panel.ingredientButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_14);
    }
}

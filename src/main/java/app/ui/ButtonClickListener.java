/*
 * Handles a click on one item slot in a choice pool. It records that slot's item as the screen's
 * selected item, then opens the shared tooltip anchored on the screen, with the pool's choose
 * button as handler.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener extends ClickListener {
    public ChoicePool owner;
    public ItemSlotButton2 listener;

    public ButtonClickListener(final ChoicePool owner, final ItemSlotButton2 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void clicked(final InputEvent inputEvent, final float n, final float n2) {
        // The selection is stored before the tooltip opens, so the screen already holds the
        // clicked item while the tooltip is shown.
        this.owner.screen.selectedItem = this.listener.getItem();
        ItemTooltip itemTooltip = ItemTooltip.getInstance();
        final ChoicePool owner = this.owner;
        itemTooltip.show(owner.chooseButton, owner.screen, this.listener.getItem(), 3, this.owner.chooseButton);
    }
}

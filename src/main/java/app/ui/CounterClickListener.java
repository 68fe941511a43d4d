/*
 * Click handler that opens the item tooltip for the owner panel's protect button, using that
 * button and its current item.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * ClickListener that shows the item tooltip.
 */
public final class CounterClickListener extends ClickListener
{
    public MergePanel owner;

    public CounterClickListener(MergePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(final InputEvent inputEvent, final float n, final float n2) {
        // The item is read at click time, so the tooltip shows whatever the button holds then.
        ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT_11,
                owner.protectButton, owner.protectButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_11);
    }
}

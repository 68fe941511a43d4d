/*
 * Opens the shared item tooltip for the gem held by the owning upgrade panel when clicked. BTN_GEM
 * fills both handler positions, and the gem button supplies both the anchor and the item.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener extends ClickListener {
	public UpgradePanel context;

	public ActionClickListener(final UpgradePanel context) {
		this.context = context;
	}

	@Override
	public final void clicked(final InputEvent inputEvent, final float n, final float n2) {
		ItemTooltip itemTooltip = ItemTooltip.getInstance();
		final TargetHandler actionButton = ItemTooltip.BTN_GEM;
		final ItemSlotButton2 gemButton = this.context.gemButton;
		// The item is read at click time, so the tooltip shows whatever the gem slot holds at that
		// moment.
		itemTooltip.show(actionButton, gemButton, gemButton.getItem(), 3, actionButton);
	}
}

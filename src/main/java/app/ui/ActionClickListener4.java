/*
 * Opens the shared item tooltip for the craft dialog's ingredients slot when the slot is clicked,
 * passing the item the slot holds at that moment.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener4 extends ClickListener {
	public CraftDialog runner;

	public ActionClickListener4(CraftDialog runner) {
		this.runner = runner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		ItemTooltip itemTooltip = ItemTooltip.getInstance();
		ItemSlotButton2 button = this.runner.ingredientsButton;
		// The same BTN_UNEQUIP constant fills both the first and last arguments.
		itemTooltip.show(ItemTooltip.BTN_UNEQUIP, button, button.getItem(), 3, ItemTooltip.BTN_UNEQUIP);
	}
}

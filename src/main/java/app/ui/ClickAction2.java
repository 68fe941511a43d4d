/*
 * Handles clicks on an item slot: when the slot holds an item that is not available, the click
 * opens the shared item tooltip for that item with a close button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickAction2 extends ClickListener {
	public ActorPool4 screen;
	public ItemSlotButton2 controller;
	public ClickAction2(ActorPool4 screen, ItemSlotButton2 controller) {
		this.screen = screen;
		this.controller = controller;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Empty slots and available items leave the click without effect; getItem is read again
		// for each check rather than stored.
		if (controller.getItem() != null && !controller.getItem().isAvailable()) {
			ItemTooltip.getInstance().show(controller, controller.getItem(), 3, ItemTooltip.BTN_CLOSE);
		}
	}
}

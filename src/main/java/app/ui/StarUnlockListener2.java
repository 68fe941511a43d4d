/*
 * Handles a click on one EquipPanel slot. A slot that is not available but holds an item opens the
 * item tooltip with the take-out code; any other slot shows a dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class StarUnlockListener2 extends ClickListener {

	public int slotIndex;
	public EquipPanel slots;

	public StarUnlockListener2(EquipPanel slots, int slotIndex) {
		this.slots = slots;
		this.slotIndex = slotIndex;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		if (!slots.slots[slotIndex].isAvailable() && slots.slots[slotIndex].getItem() != null) {
			ItemTooltip tooltip = ItemTooltip.getInstance();
			NamedCode code = ItemTooltip.BTN_TAKE_OUT_5;
			tooltip.showFor(code, slots.slots[slotIndex], slots.slots[slotIndex].getItem(), 3, code);
		} else {
			// The number shown is twice the one-based slot index, so slot 0 shows 2 and slot 2
			// shows 6.
			ConfirmDialog2.getInstance().show("Ô khảm sẽ mở khoá khi trang bị đạt " + (slotIndex + 1) * 2 + " sao ", null);
		}
	}
}

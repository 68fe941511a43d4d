/*
 * Pool that builds item slot buttons for the dialog's owner, each with the badge enabled,
 * hideCheckMark(false) applied and a capture listener holding this pool and the button.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class PopupPool extends Pool<ItemSlotButton2> {

	public RewardDialog2 game;

	public PopupPool(RewardDialog2 game) {
		this.game = game;
	}

	@Override
	public final ItemSlotButton2 newObject() {
		final ItemSlotButton2 button = new ItemSlotButton2(game.owner);
		button.hideCheckMark(false);
		button.enableBadge(true);
		button.addCaptureListener(new PressClickListener(this, button));
		return button;
	}

}

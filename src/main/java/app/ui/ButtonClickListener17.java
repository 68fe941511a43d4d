/*
 * Click listener that, on each click, anchors the shared item tooltip to the target screen's
 * newButton and passes it that button's item.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener17 extends ClickListener {
	public TransmuteScreen target;

	public ButtonClickListener17(TransmuteScreen target) {
		this.target = target;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// newButton is read at click time, so the tooltip uses whichever button the screen holds
		// then.
		ItemTooltip.getInstance().anchor(ItemTooltip.BTN_TAKE_OUT_6, target.newButton, target.newButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_6);
	}
}

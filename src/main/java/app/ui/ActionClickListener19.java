/*
 * Click listener that opens the shared item tooltip for the target panel's equipment button and
 * its current item, passing BTN_TAKE_OUT_ALT twice with the value 3.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener19 extends ClickListener {
	public PanelController target;

	public ActionClickListener19(PanelController target) {
		this.target = target;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT_ALT, this.target.equipmentButton,
				this.target.equipmentButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_ALT);
	}
}

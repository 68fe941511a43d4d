/*
 * On each click, anchors the shared item tooltip to the owner panel's equip button, showing that
 * button's item with the take-out button id.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener8 extends ClickListener
{
	public GemInlayPanel owner;

	public ActionClickListener8(GemInlayPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		ItemTooltip.getInstance().anchor(ItemTooltip.BTN_TAKE_OUT_7, this.owner.equipButton, this.owner.equipButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_7);
	}
}

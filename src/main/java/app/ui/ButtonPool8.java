/*
 * Pool for item slot buttons: each button it creates joins one shared button group and gets a
 * click listener.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ButtonPool8 extends Pool
{
	public ButtonGroup buttons = new ButtonGroup();
	public final InventoryPanel2 model;
	
	public ButtonPool8(InventoryPanel2 panel)
	{
		this.model = panel;
	}
	
	@Override
	public final Object newObject()
	{
		ItemSlotButton2 button = new ItemSlotButton2(this.model.screen);
		// Only newly built buttons join the group.
		this.buttons.add(button);
		button.addListener(new ActionClickListener2(this, button));
		return button;
	}
}

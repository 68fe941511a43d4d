/*
 * Click handler for the craft dialog that sends ping 1 through the game sender when prevButton is
 * unchecked and 0 when it is checked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener4 extends ClickListener
{
	public CraftDialog target;

	public ToggleClickListener4(CraftDialog target)
	{
		this.target = target;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		// Clicks do nothing while combineAllButton is disabled.
		if (this.target.combineAllButton.isDisabled()) {
			return;
		}
		GameSender.getInstance().sendPing123(!this.target.prevButton.isChecked() ? 1 : 0);
	}
}

/*
 * Pool that builds chapter progress rows on demand for the owning reward panel, puts each new row
 * in one shared button group and gives it a click listener.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ButtonPool4 extends Pool
{
	public ButtonGroup buttonGroup = new ButtonGroup();

	public final RandomRewardPanel owner;

	@Override
	public final Object newObject()
	{
		ChapterProgressRow button = new ChapterProgressRow(owner.screen);
		// Only newly built rows join the group, so reused rows keep their membership.
		buttonGroup.add(button);
		button.addListener(new ItemClickListener8(this, button));
		return button;
	}

	public ButtonPool4(RandomRewardPanel owner)
	{
		this.owner = owner;
	}
}

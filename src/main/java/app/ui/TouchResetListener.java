/*
 * Resets the MissionDialog's elapsed time to zero on each touch-down and returns true, so this
 * listener also receives that pointer's later events.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TouchResetListener extends ClickListener
{
	public MissionDialog controller;

	public TouchResetListener(MissionDialog c)
	{
		controller = c;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	{
		MissionDialog.resetElapsedTime(controller, 0f);
		return true;
	}
}

/*
 * Sends a ping through the sender instance on click, but only while the merge panel's merge-all
 * button is enabled.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class GuardedClickListener extends ClickListener {
	public MergePanel target;
	public GuardedClickListener(MergePanel mergeWindow) {
		target = mergeWindow;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// The button state is read at click time, so a disabled button sends nothing.
		if (!target.mergeAllButton.isDisabled()) {
			GameSender.getInstance().sendPing57();
		}
	}
}

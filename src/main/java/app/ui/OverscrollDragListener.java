/*
 * On release, flags the owning SearchPanel for a pending scroll when its pane was pulled above the
 * top, so scroll Y is negative.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public final class OverscrollDragListener extends DragListener {
	public SearchPanel owner;
	
	public OverscrollDragListener(SearchPanel owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public final void touchUp(InputEvent ev, float x, float y, int i, int j) {
		// released while pulled past the top
		if (owner.scrollPane.getScrollY() < 0.0F) {
			SearchPanel.markScrollPending(owner, true);
		}
		// The flag is set before the superclass finishes the drag.
		super.touchUp(ev, x, y, i, j);
	}
}

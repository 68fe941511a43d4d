package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ActorGridPanel extends LabelRenderer {

	public OptionPool pool = new OptionPool(this);
	public Table grid;

	public ActorGridPanel(Canvas renderer) {
		super(renderer);
		IconImage overlay = new IconImage(this, screen);
		overlay.pad(5f);
		add(overlay).grow();
		// embed a grid table inside a scroll pane
		grid = new Table().top().left();
		ScrollPane scroll = UiUtils.createScrollPane(grid, true);
		// Horizontal scrolling is off, so the grid only scrolls vertically.
		scroll.setScrollingDisabled(true, false);
		overlay.add(scroll).grow();
	}

	@Override
	public final void onScroll(float amountY) {
		// clear existing items
		for (Actor actor : grid.getChildren()) {
			if (actor instanceof ItemSlotButton2) {
				pool.free((ItemSlotButton2) actor);
			}
		}
		grid.clear();
		// fill the grid from the current theme's entries, eight per row
		SaveData theme = GameState.myGuild;
		// With no theme the grid stays empty.
		if (theme != null) {
			for (SkeletonNode item : theme.events) {
				ItemSlotButton2 gridItem = (ItemSlotButton2) pool.obtain();
				gridItem.setItem(item);
				// build grid
				grid.add(gridItem).size(120).pad(6f);
				// After clear() the grid holds only these cells, so every eighth child ends a row.
				if (grid.getChildren().size % 8 == 0) {
					grid.row();
				}
			}
		}
	}
	
}

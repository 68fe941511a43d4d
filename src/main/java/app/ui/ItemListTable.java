/*
 * Shows the selected LayoutItem's entries as a two-column grid of pooled ProductCardView cards in
 * a scroll pane. setSelection only stores the item, and onScroll rebuilds the grid from it.
 * getItems returns the cards currently shown.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class ItemListTable extends LabelRenderer {
	
	public Table content;
	public ScrollPane scrollPane;
	public ButtonPool actorPool;
	public LayoutItem selection;
	public Array items;
	
	public ItemListTable(Canvas canvas) {
		super(canvas);
		actorPool = new ButtonPool(this);
		items = new Array();
		content = new Table().top().left();
		scrollPane = UiUtils.createScrollPane(content, true);
		add(scrollPane).grow();
	}
	
	public final void setSelection(LayoutItem item) {
		selection = item;
	}
	
	@Override
	public final void onScroll(float y) {
		// With no selection, nothing is cleared and the old cards stay.
		if (selection != null) {
			Array.ArrayIterator<Actor> iterator = content.getChildren().iterator();
			while (iterator.hasNext()) {
				Actor actor = iterator.next();
				if (actor instanceof ProductCardView) {
					actorPool.free((ProductCardView) actor);
				}
			}
			// Cards go back to the pool before clear, so later rebuilds reuse them.
			content.clear();
			items.clear();
			if (selection.entries != null) {
				int i = 0;
				while (i < selection.entries.size) {
					var entry = (SlotData2) selection.entries.get(i);
					ProductCardView actor = (ProductCardView) actorPool.obtain();
					items.add(actor);
					actor.setProduct(entry);
					content.add(actor).expandX().height(135.0F).maxWidth(523.0F).fill()
							.uniform().pad(5.0F);
					// two cards per row
					int j = i + 1;
					// A row ends after each even count. With 3 entries: j=1 no break, j=2 break,
					// j=3 puts the third card alone on row two.
					if (j % 2 == 0) {
						content.row();
					}
					i = j;
				}
			}
		}
	}
	
	public final Array getItems() {
		return items;
	}
}

/*
 * Shows a scrolling two-column grid of pooled slot buttons, one per page, beside a status bar. The
 * constructor gathers looping cached entries. Each onScroll passes the listener and filter to the
 * status bar, rebuilds the grid when the page count changed, then binds every page to its slot.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class PageListPanel
	extends MainMenuScreen2
{
	public Saiyan selectionListener;
	public ObjectPacket filter;

	public RowPool2 actorPool = new RowPool2(this);
	public Array pages;
	public PanelKind rules;
	public StatusBar rowBuilder;
	public Table table;

	public Array visiblePages;

	public PageListPanel(Canvas drawer, Array pages, PanelKind type){
		super(drawer);
		this.pages = pages; this.rules = type;

		rowBuilder = new StatusBar(screen);
		contentTable.add(rowBuilder).grow();

		table = new Table().top().left();
		contentTable.add(UiUtils.createCircleScrollPane(table, false))
			.width(270f).expandY().fill().padLeft(10f);

		Array all = CachedEntry.getAll();
		visiblePages = new Array();

		Array.ArrayIterator it = all.iterator();
		while(it.hasNext()){
			CachedEntry entry = (CachedEntry) it.next();
			// Only these looping entries get labelled slots later in onScroll.
			if(entry.looping) visiblePages.add(entry);
		}

		visiblePages.sort(new ItemComparator());
	}

	public static int comparePageIndex(CachedEntry entry, CachedEntry entry2){
		// Orders entries by frameCount, the slot index each one labels.
		return Integer.compare(entry.frameCount, entry2.frameCount);
	}

	public final void setSelectionListener(Saiyan listener){
		selectionListener = listener;
	}

	public final Table getTable(){
		return table;
	}

	@Override
	public final void onZoom(float amount){
		super.onZoom(amount);
		rowBuilder.onZoom(amount);
	}

	@Override
	public final void onScroll(float amount){
		super.onScroll(amount);

		// A listener or filter set through the setters reaches the status bar only on the next
		// onScroll.
		rowBuilder.state = selectionListener;
		rowBuilder.defaultState = filter;

		// rebuild the slot grid when the page count changed
		if(table.getChildren().size != pages.size){
			// Slots go back to the pool before the table is cleared so obtain can reuse them.
			for(Actor actor : table.getChildren()){
				if(actor instanceof ItemSlotButton2)
					actorPool.free((ItemSlotButton2) actor);
			}
			table.clear();

			for(int i = 0; i < pages.size; i++){
				ItemSlotButton2 item = (ItemSlotButton2) actorPool.obtain();
				item.setHighlightOnPress(false);

				// Even indices open a row and odd ones close it, so 5 pages give rows of 2, 2 and
				// 1.
				if(i % 2 == 0) table.add(item).size(123f).fill().pad(6f);
				else table.add(item).size(123f).fill().pad(6f).row();
			}

			Array.ArrayIterator it = visiblePages.iterator();
			while(it.hasNext()){
				CachedEntry page = (CachedEntry) it.next();

				// frameCount serves as a slot index; entries at or past the slot count are
				// skipped.
				if(table.getChildren().size > page.frameCount){
					((ItemSlotButton2) table.getChildren().get(page.frameCount))
						.setLabelText("[%120]" + page.name);
					((ItemSlotButton2) table.getChildren().get(page.frameCount))
						.setHighlightOnPress(true);
				}
			}
		}

		// This runs on every scroll, so each slot follows the current contents of pages even
		// without a rebuild.
		for(int i = 0; i < pages.size; i++){
			((ItemSlotButton2) table.getChildren().get(i))
				.setItem((SkeletonNode) pages.get(i));
		}
	}

	public final void setFilter(ObjectPacket filter){
		this.filter = filter;
	}
}

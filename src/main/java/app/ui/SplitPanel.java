/*
 * Lays out two equal-width columns: a list holding a gem-merge view, and an inventory panel padded
 * 26 to the left. Scrolling moves both columns together.
 */
package app.ui;

public final class SplitPanel extends LabelRenderer {

	public MainMenuScreen2 listTable;
	public InventoryPanel2 buttonTable;

	public SplitPanel(Canvas gfx) {
		super(gfx);

		listTable = new MainMenuScreen2(gfx);
		listTable.contentTable.add(new GemMergeScreen(gfx)).expand().fill();
		// uniform() makes both cells share one size, which keeps the columns equal.
		add(listTable).expand().fill().uniform();
		buttonTable = new InventoryPanel2(gfx, 16);
		add(buttonTable).expand().fill().uniform().padLeft(26f);
	}

	@Override
	public final void onScroll(float y) {
		listTable.onScroll(y);
		buttonTable.onScroll(y);
	}
}

/*
 * Adds two cells to this table: a grid whose content table holds the title bar, then a footer
 * panel. Scroll amounts are forwarded to both.
 */
package app.ui;

public final class MenuTable extends LabelRenderer {

	public MainMenuScreen2 buttonGrid;
	public PanelController titleBar;
	public InventoryPanel2 footer;

	public MenuTable(Canvas canvas) {
		super(canvas);
		buttonGrid = new MainMenuScreen2(screen); 
		titleBar = new PanelController(screen);
		buttonGrid.contentTable.add(titleBar).expand().fill();
		
		add(buttonGrid).expand().fill().uniform();
		
		footer = new InventoryPanel2(screen, 9);
		// uniform() on both cells gives them equal size, and only the footer gets 26 of left
		// padding.
		add(footer).expand().fill().uniform().padLeft(26f);
	}

	public final InventoryPanel2 getFooter() {
		return this.footer;
	}

	@Override
	public final void onScroll(float amount) {
		buttonGrid.onScroll(amount);
		footer.onScroll(amount);
	}

	public final PanelController getTitleBar() {
		return this.titleBar;
	}

}

/*
 * Lays out two uniformly sized, expanding columns: a list whose content table holds a transmute
 * screen, and a side panel built with 15, padded 26 units on its left.
 */
package app.ui;

public final class CarrierPanel extends LabelRenderer {
	public MainMenuScreen2 carrierList;
	public InventoryPanel2 sidePanel;

	public CarrierPanel(Canvas canvas) {
		super(canvas);
		this.carrierList = new MainMenuScreen2(this.screen);
		this.carrierList.contentTable.add(new TransmuteScreen(this.screen)).expand().fill();
		this.add(this.carrierList).expand().fill().uniform();
		this.sidePanel = new InventoryPanel2(this.screen, 15);
		this.add(this.sidePanel).expand().fill().uniform().padLeft(26.0F);
	}

	@Override
	public final void onScroll(float amount) {
		this.carrierList.onScroll(amount);
		this.sidePanel.onScroll(amount);
	}
}

/*
 * Lays out two equal panes side by side: a page list built from GameState.equipped on the left and
 * an inventory grid on the right. Scroll input goes to both panes, zoom only to the left one.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class SplitPanel2 extends LabelRenderer {
	public PageListPanel leftWidget;
	public InventoryPanel2 rightWidget;
	public int dividerSize;

	public SplitPanel2(Canvas screen, int dividerSize) {
		super(screen);
		this.dividerSize = dividerSize;

		// Because both cells are uniform and the pads mirror each other at 13 units, the panes get
		// equal size with a 26-unit gap between them.
		add(leftWidget = new PageListPanel(this.screen, GameState.equipped, PanelKind.MY_PLAYER))
				.expand().fill().uniform().padRight(13f);
		add(rightWidget = new InventoryPanel2(this.screen, this.dividerSize))
				.expand().fill().uniform().padLeft(13f);
	}

	/** The bag's item grid, as the tutorial steps reach it. */
	public final InventoryPanel2 skills() {
		return rightWidget;
	}

	public final InventoryPanel2 getRightWidget() {
		return rightWidget;
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}//end func

	@Override
	public final void onZoom(float amountY) {
		leftWidget.onZoom(amountY);
	}

	@Override
	public final void onScroll(float amountY) {
		// The selection listener is reset to the shared instance before every scroll is passed on.
		leftWidget.setSelectionListener(Saiyan.getInstance());
		leftWidget.onScroll(amountY);
		rightWidget.onScroll(amountY);
	}

	public final PageListPanel getLeftWidget() {
		return leftWidget;
	}
}//end class

/*
 * Lays out two InventoryPanel2 panels side by side and forwards every onScroll amount to both;
 * only the left panel has its filter on.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class FrameSlotTable extends LabelRenderer {

	public InventoryPanel2 leftSlot;
	public InventoryPanel2 rightSlot;

	public FrameSlotTable(Canvas screen) {
		super(screen);
		// uniform() keeps both cells the same size, and the two 13-unit pads leave a 26-unit gap.
		add(this.leftSlot = new InventoryPanel2(this.screen, 2).setFilterOn(true)).expand().fill().uniform().padRight(13);
		add(this.rightSlot = new InventoryPanel2(this.screen, 2)).expand().fill().uniform().padLeft(13);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public final void onScroll(float amount) {
		leftSlot.onScroll(amount);
		rightSlot.onScroll(amount);
	}

	public final InventoryPanel2 getLeftSlot() {
		return leftSlot;
	}
}

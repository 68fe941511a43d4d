/*
 * Accepts a skeleton node exactly when its enabled flag is false.
 */
package app.ui;

public final class NegatedCheck implements ClickCallback {
	public InventoryPanel2 check;

	public NegatedCheck(InventoryPanel2 panel) {
		this.check = panel;
	}

	@Override
	public final boolean accept(SkeletonNode node) {
		return !node.enabled;
	}
}

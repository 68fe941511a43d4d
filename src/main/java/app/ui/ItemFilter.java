/*
 * Click filter that accepts a skeleton node only when it is non-null, active, and its skeleton
 * type is 12.
 */
package app.ui;

/**
 * 道具过滤器.
 */
public final class ItemFilter implements ClickCallback {
	/**
	 * 背包面板.
	 */
    public InventoryPanel2 owner;

    public ItemFilter(InventoryPanel2 panel) {
        owner = panel;
    }

    @Override
    public final boolean accept(SkeletonNode node) {
        return node != null && !node.isInactive() && node.skeleton.type == 12;
    }
}

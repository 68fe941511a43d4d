/*
 * Click filter that accepts only active skeleton nodes whose skeleton id is one of two fixed
 * values.
 */
package app.ui;

public final class PlayerFilter implements ClickCallback {

    public InventoryPanel2 filter;

    public PlayerFilter(InventoryPanel2 owner) {
        filter = owner;
    }

    @Override
    public final boolean accept(SkeletonNode node) {
        // A null node or an inactive one is rejected before its skeleton is read.
        if (node != null && !node.isInactive()) {
            int lowerNodes = node.skeleton.id;

            return lowerNodes == 384 || lowerNodes == 297;
        }

        return false;
    }

}

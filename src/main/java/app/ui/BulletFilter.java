/*
 * Accepts only active nodes whose item type is 1 to 4, or whose item id is 448; null and inactive
 * nodes are rejected.
 */
package app.ui;

public final class BulletFilter implements ClickCallback {

    public InventoryPanel2 world;

    public BulletFilter(InventoryPanel2 world) {
        this.world = world;
    }

    @Override
    public final boolean accept(SkeletonNode node) {
        if (node != null && !node.isInactive()) {
            final ItemDef body = node.skeleton;
            final int zIndex = body.type;
            if (zIndex == 1
                    || zIndex == 2
                    || zIndex == 3
                    || zIndex == 4)
                return true;
            return body.id == 448;
        }
        return false;
    }
}

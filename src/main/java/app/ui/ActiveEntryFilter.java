/*
 * Click filter that admits only active nodes whose skeleton type is 101.
 */
package app.ui;

public final class ActiveEntryFilter implements ClickCallback {

    public InventoryPanel2 actorList;

    public ActiveEntryFilter(InventoryPanel2 list) {
        this.actorList = list;
    }

    @Override
    public final boolean accept(SkeletonNode node) {
        // The null check comes first, so a null node is never dereferenced.
        return node != null && !node.isInactive() && node.skeleton.type == 101;
    }
}

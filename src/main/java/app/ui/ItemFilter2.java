/*
 * Accepts a node only if it is present and active and its skeleton id is below 5 or is 16, 27 or
 * 33.
 */
package app.ui;

public final class ItemFilter2 implements ClickCallback {
    public InventoryPanel2 delegate;

    public ItemFilter2(InventoryPanel2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accept(SkeletonNode entry) {
        // Rejected before the id is read, so a null entry never throws.
        if (entry == null || entry.isInactive()) {
            return false;
        }
        int id = entry.skeleton.id;
        return id < 5 || id == 33 || id == 16 || id == 27;
    }
}

/*
 * Filter an inventory panel uses to decide which nodes it accepts.
 */
package app.ui;

public final class LevelFilter implements ClickCallback {
    public InventoryPanel2 owner;

    public LevelFilter(InventoryPanel2 owner) { this.owner = owner; }

    @Override
    public final boolean accept(SkeletonNode candidate) {
        // Null or inactive nodes fail; others pass if their definition's type is below 5 or its id
        // is 278.
        if (candidate == null || candidate.isInactive()) return false;
        ItemDef def = candidate.skeleton;
        return def.type < 5 || def.id == 278;
    }
}

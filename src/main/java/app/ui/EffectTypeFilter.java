/*
 * Click filter that accepts only active skeleton nodes whose skeleton type is 1, 2, 3, 4 or 41.
 */
package app.ui;

public final class EffectTypeFilter implements ClickCallback {
    public InventoryPanel2 source;

    public EffectTypeFilter(InventoryPanel2 source) {
        this.source = source;
    }

    @Override
    public final boolean accept(SkeletonNode target) {
        // A null target is rejected before isInactive is called on it.
        return target != null && !target.isInactive() && (target.skeleton.type == 1
                || target.skeleton.type == 2 || target.skeleton.type == 3 || target.skeleton.type == 4
                || target.skeleton.type == 41);
    }
}

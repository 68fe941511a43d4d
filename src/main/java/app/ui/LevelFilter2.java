/*
 * Accepts only active skeleton nodes whose skeleton type is below 6 or exactly 7.
 */
package app.ui;

public final class LevelFilter2 implements ClickCallback {
    public InventoryPanel2 config;

    public LevelFilter2(InventoryPanel2 config) {
        this.config = config;
    }

    @Override
    public final boolean accept(SkeletonNode skeleton) {
        if (skeleton == null || skeleton.isInactive()) {
            return false;
        }
        int zOrder = skeleton.skeleton.type;
        // For example, types 5 and 7 pass, while 6 and 8 fail.
        return (zOrder < 6) || (zOrder == 7);
    }
}

/*
 * Holds an owner node, a visibility flag and slots.
 */
package app.ui;

public final class SlotHolder {
    public boolean visible;
    public SkeletonNode owner;
    /**
     * Fixed at five entries, all null at first.
     */
    public SkeletonNode[] slots = new SkeletonNode[5];
}

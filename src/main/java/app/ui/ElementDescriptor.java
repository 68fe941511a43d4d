/*
 * Plain data holder that pairs an index, a label and flags with an array of skeleton nodes, all
 * publicly mutable.
 */
package app.ui;

public final class ElementDescriptor {
    public int index;
    public String label;
    public SkeletonNode[] items;
    public byte flags;

    public ElementDescriptor(int index, String label, SkeletonNode[] items, byte flags) {
        this.index = index;
        this.label = label;
        this.items = items;
        this.flags = flags;
    }
}

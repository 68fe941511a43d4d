/*
 * Holds five node slots, which start out null, plus one entry and an active flag.
 */
package app.ui;

public final class SlotTable
{
    public SkeletonNode[] slots;
    public SkeletonNode entry;
    public boolean active;
    
    public SlotTable() {
        this.slots = new SkeletonNode[5];
    }
}

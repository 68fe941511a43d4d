/*
 * Holds one slot's icon, level, tint node, slot coordinates and selection flag. The frame
 * definition is looked up once at construction from frameLevel.
 */
package app.ui;

public final class SlotData2 {
  public int level;
  public LayoutItem icon;
  public SkeletonNode tint;
  public ItemDef frame;
  public int slotX,slotY;
  public boolean selected;

  public SlotData2(LayoutItem icon, int level, SkeletonNode tint, int slotX, int slotY, boolean selected, int frameLevel)
  {
    super();

    this.icon = icon;
    this.level = level;
    this.tint = tint;
    this.slotX = slotX;
    this.slotY = slotY;
    this.selected = selected;
    this.frame = ItemDef.get(frameLevel);
  }


}

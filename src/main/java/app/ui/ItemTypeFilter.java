/*
 * Accepts a skeleton node only when it is non-null and active, and its skeleton type is below 6 or
 * exactly 9.
 */
package app.ui;

public final class ItemTypeFilter implements ClickCallback {
  public InventoryPanel2 source;

  public ItemTypeFilter(InventoryPanel2 panel) {
    source = panel;
  }

  @Override
  public final boolean accept(SkeletonNode item) {
    if (item == null || item.isInactive()) return false;
    int idx = item.skeleton.type;
    return idx < 6 || idx == 9;
  }
}

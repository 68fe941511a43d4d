/*
 * Mirrors the entries of the current GameState.shop as pooled checkbox items. It remembers the
 * shop object and slot index last shown, and reset forgets them so the next onScroll rebuilds.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemSelector extends MenuPanel {
  public ItemPool16 itemPool = new ItemPool16(this);
  public ItemSlotData lastSelected;
  public int lastIndex = -1;

  public ItemSelector(Canvas canvas2) {
    super(canvas2);
  }

  @Override
  public final void reset() {
    lastIndex = -1;
    lastSelected = null;
  }

  @Override
  public final void onScroll(float amountY) {
    ItemSlotData selected1 = GameState.shop;
    // Items are rebuilt only when the shop or its slot changes. A null shop keeps the
    // current items and skips super.onScroll.
    if (selected1 != null && (lastIndex != selected1.slotIndex || lastSelected != selected1)) {
      ItemSlotData selected = selected1;
      lastIndex = selected.slotIndex;
      lastSelected = selected;
      Array selected2 = drainItems();
      // Old items are drained and returned to the pool before new ones are obtained, so a rebuild
      // reuses them.
      itemPool.freeAll(selected2);
      Array.ArrayIterator it = selected.entries.iterator();
      while (it.hasNext()) {
        LayoutItem entry = (LayoutItem) it.next();
        CollapsibleCheckBox checkBox = (CollapsibleCheckBox) itemPool.obtain();
        ((ItemListTable) checkBox.getPanel()).setSelection(entry);
        checkBox.setTitle(entry.label);
        attachItem(checkBox);
      }
      // After a rebuild the first item is checked; index 0 is passed even when the shop has no
      // entries.
      setCheckedIndex(0);
      super.onScroll(amountY);
    }
  }

}

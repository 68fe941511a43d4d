/*
 * Holds a slot's index, an enabled flag and an untyped list of entries.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemSlotData
{
  public Array       entries = new Array<>();
  public boolean     enabled;
  public int         slotIndex;

  public ItemSlotData(int index)
  {
    this.slotIndex = index;
  }
}

/*
 * Holds a slot's row, column and item list, plus a static row-keyed lookup that every instance
 * shares and clearAll empties.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class LevelSlot {
   public int row;
   public int column;
   public Array items = new Array();
   public static ObjectMap slots = new ObjectMap();

   public LevelSlot(int row, int column) {
      this.row = row;
      this.column = column;
   }

   public static void clearAll() {
      slots.clear();
   }

   public static void register(LevelSlot slot) {
      // A later slot with the same row replaces the earlier one.
      slots.put(slot.row, slot);
   }

   public static LevelSlot find(int row) {
      return (LevelSlot)slots.get(row);
   }
}

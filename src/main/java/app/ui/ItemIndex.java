/*
 * Item record with a static registry keyed by item id: register stores an entry and find looks it
 * up.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ItemIndex {
   public static ObjectMap registry = new ObjectMap();
   public int itemId;
   public String code;
   public int level;
   public String label;

   public ItemIndex(int itemId, String code, int level, String label) {
      this.itemId = itemId;
      this.code = code;
      this.level = level;
      this.label = label;
   }

   public static ItemIndex find(int itemId) {
      // ObjectMap.get returns null for an id that was never registered.
      return (ItemIndex)registry.get(itemId);
   }

   public static void register(ItemIndex index) {
      // Registering a second entry with the same id replaces the first.
      registry.put(index.itemId, index);
   }
}

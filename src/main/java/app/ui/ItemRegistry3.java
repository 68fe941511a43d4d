/*
 * Keeps a static map from integer key to entries, each holding a name array and a slot.
 * Registering a duplicate key replaces the earlier entry, lookup returns null for an unknown key,
 * and clearCache empties all entries.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ItemRegistry3 {
     public int key;
     // registered entries by key
     public static ObjectMap cache = new ObjectMap();
     public int slot;
     public String[] names;
   
      public ItemRegistry3(int key, String[] names, int slot) {
         this.key = key;
         this.names = names;
         this.slot = slot;
      }
   
      public static void clearCache() {
         cache.clear();
      }
   
      public static void register(ItemRegistry3 entry) {
         cache.put(Integer.valueOf(entry.key), entry);
      }
   
      public static ItemRegistry3 lookup(int key) {
         return (ItemRegistry3)cache.get(Integer.valueOf(key));
      }
   }

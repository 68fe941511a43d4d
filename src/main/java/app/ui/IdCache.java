package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class IdCache {

   public static final ObjectMap cache = new ObjectMap<>();
   public int cacheId;
   public int slot;

   public IdCache(int cacheId, int slot) {
      this.cacheId = cacheId;
      this.slot = slot;
   }

   public static void clear() {
      cache.clear();
   }

   /**
    * A later entry with the same cacheId replaces the earlier one.
    */
   public static void register(IdCache entry) {
      cache.put(entry.cacheId, entry);
   }

   // Falls back to the nearest lower registered id (down to 1) when the exact id is missing.
   public static IdCache find(int id) {
      IdCache entry = (IdCache)cache.get(id);

      // The search stops at 1, so ids of 0 or below only match exactly. Returns null when nothing
      // is registered at or below id.
      for(int lowerId = id - 1; entry == null && lowerId >= 1; --lowerId) {
         entry = (IdCache)cache.get(lowerId);
      }

      return entry;
   }
}

/*
 * Keeps a static table of codecs by integer key, and gives each codec a list of TradeList groups.
 * Each group belongs to one party and holds ButtonConfig items. addItem puts an item into its
 * party's group and creates the group on first use. findItem looks an item up by the party's
 * itemId and the button slot.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class ItemCodec {

   public static ObjectMap registry = new ObjectMap();
   public int key;
   public String name;
   public String label;
   public int level;
   public Array entries = new Array();


   public ItemCodec(int key, String name, String label, int level) {
      this.key = key;
      this.name = name;
      this.label = label;
      this.level = level;
   }

   public static ItemCodec findByKey(int key) {
      return (ItemCodec)registry.get(Integer.valueOf(key));
   }

   public static void register(ItemCodec codec) {
      // Keyed by codec.key, so registering a second codec with the same key replaces the first.
      registry.put(codec.key, codec);
   }

   public static void clearRegistry() {
      registry.clear();
   }

   /**
    * Parties are matched by reference, so two distinct ItemRegistry2 objects always get separate
    * groups, even if their fields are equal.
    */
   public final void addItem(ItemRegistry2 party, ButtonConfig item) {
      TradeList list;
      Array.ArrayIterator iterator = this.entries.iterator();

      while(true) {
         if(iterator.hasNext()) {
            list = (TradeList)iterator.next();
            if(list.party != party) {
               continue;
            }
         } else {
            // No group matched, so list falls through as null and a new group is created and
            // appended below.
            list = null;
         }

         if(list == null) {
            list = new TradeList(party);
            this.entries.add(list);
         }

         list.items.add(item);
         return;
      }
   }

   public final ButtonConfig findItem(int itemId, int slot) {
      Array.ArrayIterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         TradeList list = (TradeList)iterator.next();
         if(list.party.itemId != itemId) {
            continue;
         }

         // only the first list whose party matches is searched
         Array.ArrayIterator itemIterator = list.items.iterator();
         while(itemIterator.hasNext()) {
            ButtonConfig item = (ButtonConfig)itemIterator.next();
            if(item.buttonIndex == slot) {
               return item;
            }
         }
         break;
      }

      // Returns null when no group's party has this itemId, or when the first matching group has
      // no item at that slot.
      return null;
   }
}

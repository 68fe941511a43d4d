/*
 * Keeps one static map from item id to its record, shared by all callers: register adds a record,
 * lookup reads one, and reset empties the map.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ItemRegistry2 {

    public static ObjectMap entries = new ObjectMap();
    public int itemId;
    public String name;
    public int tier;
    public String label;

    public ItemRegistry2(int itemId, String name, int tier, String label) {
        this.itemId = itemId;
        this.name = name;
        this.tier = tier;
        this.label = label;
    }

    public static void reset() {
        entries.clear();
    }

    public static void register(int itemId, String name, int tier, String label) {
        // Registering an id that is already present replaces its earlier record, since ObjectMap
        // keys are unique.
        entries.put(Integer.valueOf(itemId), new ItemRegistry2(itemId, name, tier, label));
    }

    public static ItemRegistry2 lookup(int itemId) {
        // Returns null for an id that was never registered or was removed by reset.
        return (ItemRegistry2) entries.get(Integer.valueOf(itemId));
    }
}

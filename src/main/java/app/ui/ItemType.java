/*
 * Holds item definitions in one static map keyed by their int id. Registering an existing id
 * replaces the earlier entry, and lookups of unregistered ids return null.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ItemType {
    public int id;
    public String name;
    public int level;
    public int[] effects;
    public static final ObjectMap registry;
    
    public static void clearRegistry() {
        registry.clear();
    }

    public ItemType(final int id, final String name, final int level, final int[] effects) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.effects = effects;
    }

    public static void register(final ItemType itemType) {
        // The id is autoboxed as the map key, and the same boxing happens in byId.
        registry.put(itemType.id, itemType);
    }

    public static ItemType byId(final int id) {
        return (ItemType)registry.get(id); 
    }

    static {
        registry = new ObjectMap();
    }
}

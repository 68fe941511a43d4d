package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * Immutable item definition; all fields are fixed at construction.
 */
public final class ItemDef {

    public final int id;
    /** The item's kind (1 to 4 are the outfit pieces the market lists as Áo, Quần, Găng, Giày). */
    public final int type;
    /** The character class the item is for; 0 = any class. */
    public final int level;
    public final String name;
    public final String description;
    /** The icon's image id (CachedTextureRegion.getById). */
    public final int iconId;
    public final int weight;
    public final boolean stackable;
    /** The level a character needs to use the item. */
    public final int minLevel;

    /**
     * Static register shared by every caller, keyed by boxed item id.
     */
    public static ObjectMap<Integer, ItemDef> defs = new ObjectMap<Integer, ItemDef>();

    /**
     * Constructs an item definition.
     */
    public ItemDef(final int id, final int tier, final int level, final String name, final String description,
                   final int iconId, final int weight, final boolean stackable, final int minLevel) {
        this.id = id;
        this.type = tier;
        this.level = level;
        this.name = name;
        this.description = description;
        this.iconId = iconId;
        this.weight = weight;
        this.stackable = stackable;
        this.minLevel = minLevel;
    }

    /** Clears the item register. */
    public static void clear() {
        defs.clear();
    }

    /** Registers an item into the item register. */
    public static void register(int id, int tier, int level, String name, String description,
                                int iconId, int weight, boolean stackable, int minLevel) {
        // Registering an id that already exists replaces its previous definition.
        defs.put(id, new ItemDef(id, tier, level, name, description, iconId, weight, stackable, minLevel));
    }

    /** Retrieves an item definition from the list of items. */
    public static ItemDef get(int id) {
        // Returns null for an id never registered or removed by clear.
        return defs.get(id);
    }

}

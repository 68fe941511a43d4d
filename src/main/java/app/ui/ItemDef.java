package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * Immutable item definition; all fields are fixed at construction.
 */
public final class ItemDef {

    public final int id;
    public final int tier;
    public final int price;
    public final String name;
    public final String description;
    public final int maxStack;
    public final int weight;
    public final boolean stackable;
    public final int durability;

    /**
     * Static register shared by every caller, keyed by boxed item id.
     */
    public static ObjectMap<Integer, ItemDef> defs = new ObjectMap<Integer, ItemDef>();

    /**
     * Constructs an item definition.
     */
    public ItemDef(final int id, final int tier, final int price, final String name, final String description,
                   final int maxStack, final int weight, final boolean stackable, final int durability) {
        this.id = id;
        this.tier = tier;
        this.price = price;
        this.name = name;
        this.description = description;
        this.maxStack = maxStack;
        this.weight = weight;
        this.stackable = stackable;
        this.durability = durability;
    }

    /** Clears the item register. */
    public static void clear() {
        defs.clear();
    }

    /** Registers an item into the item register. */
    public static void register(int id, int tier, int price, String name, String description,
                                int maxStack, int weight, boolean stackable, int durability) {
        // Registering an id that already exists replaces its previous definition.
        defs.put(id, new ItemDef(id, tier, price, name, description, maxStack, weight, stackable, durability));
    }

    /** Retrieves an item definition from the list of items. */
    public static ItemDef get(int id) {
        // Returns null for an id never registered or removed by clear.
        return defs.get(id);
    }

}

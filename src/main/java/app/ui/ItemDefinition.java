/*
 * Holds one item's fields and keeps one static registry of definitions, keyed by item id and
 * shared by the whole program.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ItemDefinition
{

    public String name;
    public int value;
    public int[] values;
    public int extra;
    public boolean flag;
    public int id;
    /**
     * Keys are the boxed int ids, so lookup must use the same id value that register stored.
     */
    public static ObjectMap registry = new ObjectMap();

    public ItemDefinition(final int id, final String name, final int value, final int[] values, final int extra, final boolean flag) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.values = values;
        this.extra = extra;
        this.flag = flag;
    }

    public static void clearRegistry() {
        ItemDefinition.registry.clear();
    }

    public static void register(final ItemDefinition itemDefinition) {
        // A second definition with the same id replaces the first, so the newest registration
        // wins.
        ItemDefinition.registry.put((Object)itemDefinition.id, (Object)itemDefinition);
    }

    public static ItemDefinition lookup(final int n) {
        // Returns null when nothing is registered under n, including after clearRegistry.
        return (ItemDefinition)ItemDefinition.registry.get((Object)n);
    }

}

/*
 * Holds a key, an int array, flags and two scale factors per entry, kept in one static map that
 * every caller shares and that is indexed by key.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ObjectRegistry {

    public static ObjectMap registry = new ObjectMap();
    public int key;
    public int[] values;
    public int flags;
    public float scaleX;
    public float scaleY;

    public ObjectRegistry(int key, int[] values, int flags, float scaleX, float scaleY) {
        this.key = key;
        this.values = values;
        this.flags = flags;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public static void clearAll() {
        registry.clear();
    }

    public static void register(ObjectRegistry entry) {
        // Registering a second entry with the same key replaces the first.
        registry.put(entry.key, entry);
    }

    public static ObjectRegistry lookup(int key) {
        // Returns null when no entry is registered under the key.
        return (ObjectRegistry) registry.get(key);
    }
}

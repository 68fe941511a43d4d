/*
 * Holds one resource's index, name, level and tag, and keeps a static map keyed by index that all
 * callers share until it is cleared.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ResourceEntry {
    public final static ObjectMap cache = new ObjectMap();

    public int index;
    public String name;
    public int level;
    public String tag;

    public ResourceEntry(int index, String name, int level, String tag) {
        this.index = index;
        this.name = name;
        this.level = level;
        this.tag = tag;
    }

    public static void clearCache() {
        cache.clear();
    }

    public static void register(ResourceEntry entry) {
        // A second entry with the same index replaces the first.
        cache.put(entry.index, entry);
    }

    /**
     * Returns null for an index never registered, or for any index after clearCache.
     */
    public static ResourceEntry lookup(int index) {
        return (ResourceEntry) cache.get(index);
    }
}

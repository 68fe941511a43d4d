package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class CachedLabel {
    /**
     * Shared by all callers; registering an existing key replaces its entry.
     */
    public static ObjectMap<Integer, CachedLabel> cache = new ObjectMap<>();
    public final int id;
    public final String label;

    public CachedLabel(int key, String label) {
        this.id = key;
        this.label = label;
    }

    /**
     * Clears all key entries in the static cache.
     */
    public static void clearCache() {
        cache.clear();
    }

    /**
     * Registers a new label into the cache.
     */
    public static void register(int key, String label) {
        cache.put(key, new CachedLabel(key, label));
    }

    /**
     * Retrieves a key label entry from the cache by ID.
     */
    public static CachedLabel lookup(int key) {
        // Returns null for a key never registered or already cleared.
        return cache.get(key);
    }
}

/*
 * Keeps a static map from integer id to CachedEntry, filled by register and read through findById,
 * getInstance and getAll, so lookups find only entries registered since the last clearRegistry.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class CachedEntry {
    public static ObjectMap REGISTRY = new ObjectMap();

    public final String name;
    public final int frameCount;
    public final boolean looping;
    public final boolean flipped;

    public int id;

    public CachedEntry(int id, String name, int frameCount, boolean looping, boolean flipped) {
        this.id = id;
        this.name = name;
        this.frameCount = frameCount;
        this.looping = looping;
        this.flipped = flipped;
    }

    public static void clearRegistry() {
        REGISTRY.clear();
    }

    /**
     * The key is the id at registration time: a later entry with the same id replaces the earlier
     * one, and changing id afterwards does not move the key.
     */
    public static void register(CachedEntry entry) {
        REGISTRY.put(entry.id, entry);
    }

    public static CachedEntry getInstance(int idx) {
        return findById(idx);
    }

    public static CachedEntry findById(int idx) {
        Object result = REGISTRY.get(idx);
        if (result == null) {
            return null;
        }
        return (CachedEntry) result;
    }

    public static Array getAll(){
        return GameUtils.valuesToArray(REGISTRY);
    }
}

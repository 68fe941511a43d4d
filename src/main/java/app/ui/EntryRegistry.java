/*
 * Keeps one static map from integer key to entry, shared by every caller until clearAll empties
 * it.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class EntryRegistry
{
    public static ObjectMap registry;
    public int key;
    public ObjectMap instances;
    
    static {
        EntryRegistry.registry = new ObjectMap();
    }
    
    public static void clearAll() {
        EntryRegistry.registry.clear();
    }
    
    public static void register(final EntryRegistry entryRegistry) {
        // The key is read only here, so changing it later leaves the entry under its old key, and
        // an equal key replaces the earlier entry.
        EntryRegistry.registry.put(entryRegistry.key, entryRegistry);
    }
    
    public static EntryRegistry lookup(final int n) {
        // Returns null for a key that was never registered or was cleared.
        return (EntryRegistry)EntryRegistry.registry.get(n);
    }
}

package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * A registry of entries keyed by their integer ID.
 */
public final class IdRegistry
{
    /** The registered entries, keyed by ID */
    public static ObjectMap entries = new ObjectMap();

    /** The entry ID */
    public int registryId;

    public int kind;

    public int index;

    public int[] values;

    /** Creates a new entry of the specified values */
    public IdRegistry(int registryId, int kind, int index, int[] values)
    {
        this.registryId = registryId;
        this.kind = kind;
        this.index = index;
        this.values = values;
    }

    /** Clears all the registry entries */
    public static void clearAll()
    {
        entries.clear();
    }

    public static void register(IdRegistry entry)
    {
        // A later entry with the same registryId replaces the earlier one, since the map holds one
        // entry per ID.
        entries.put(entry.registryId, entry);
    }

    public static IdRegistry lookup(int id)
    {
        // Returns null when no entry is registered under this ID, including after clearAll.
        return (IdRegistry)entries.get(id);
    }
}

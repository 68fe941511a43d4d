/*
 * Keeps a shared static lookup from an integer id to an IdRegistry2 that holds an int array and a
 * size.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class IdRegistry2 
{
    public static ObjectMap entries = new ObjectMap();
    public int[] values;
    public int size;
    public int id;

    public IdRegistry2(int id, int[] values, int size) 
    {
        this.id = id;
        this.values = values;
        this.size = size;
    }

    public static IdRegistry2 find(int id) 
    {
        // Returns null when no entry has that id.
        return (IdRegistry2) entries.get(id);
    }

    public static void register(IdRegistry2 registry) 
    {
        // Registering another instance with the same id replaces the earlier one.
        entries.put(registry.id, registry);
    }
}

/*
 * Named, coded group of RecordData entries with a level and an active flag, searchable by entry
 * index.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class InviteRegistry {
    public int code;
    public String label;
    public byte level;
    public Array items = new Array();
    public boolean active;

    public InviteRegistry(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Linear scan that returns the first entry whose index equals id, or null when none matches or
     * the array is empty.
     */
    public final RecordData findById(int id) {
        Array.ArrayIterator it = this.items.iterator();
        while (it.hasNext()) {
            RecordData entry = (RecordData) it.next();
            if (entry.index == id) {
                return entry;
            }
        }
        return null;
    }
}

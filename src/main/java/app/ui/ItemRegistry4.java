/*
 * Keeps one static, process-wide list of item records; every caller adds to, reads and clears the
 * same Array.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemRegistry4 {
    public int slot;
    public String label;
    public int priority;
    public Array tags;
    public static Array<ItemRegistry4> items = new Array<>();

    public ItemRegistry4(int slot, String label, int priority, Array tags) {
        this.slot = slot;
        this.label = label;
        this.priority = priority;
        this.tags = tags;
    }

    public static void addItem(ItemRegistry4 item) {
        items.add(item);
    }

    /**
     * Returns the live list, so changes made through it affect every other caller.
     */
    public static Array<ItemRegistry4> getItems() {
        return items;
    }

    public static void clearItems() {
        items.clear();
    }
}

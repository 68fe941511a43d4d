/*
 * Returns a copy of the eight slot ids on each call.
 */
package app.ui;

public abstract class SlotIds {
    public static final int[] slots = {1, 2, 3, 4, 5, 6, 7, 8};

    public static int[] getSlots() {
        // Edits to the returned copy leave the shared array unchanged.
        return slots.clone();
    }
}

/*
 * Plain mutable record of an index, a label, and a width and height, all set by the constructor.
 */
package app.ui;

public final class ItemSlot2 {

    public int index;
    public String label;
    public int width;
    public int height;

    public ItemSlot2(int index, String label, int width, int height) {
        this.index = index;
        this.label = label;
        this.width = width;
        this.height = height;
    }
}

/*
 * Holds one item's code, label, count and level as public fields set by the constructor.
 */
package app.ui;

public final class ItemData2 {
    public int code;
    public String label;
    public int count;
    public int level;

    public ItemData2(int code, String label, int count, int level) {
        this.code = code;
        this.label = label;
        this.count = count;
        this.level = level;
    }
}

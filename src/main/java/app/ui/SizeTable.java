/*
 * Holds a fixed two-entry size list, and getSizes hands out a copy so the shared array stays
 * unchanged.
 */
package app.ui;

public abstract class SizeTable {

    public final static int[] sizes = { 0x1, 0x2 };

    public static int[] getSizes() {
        return sizes.clone();
    }
}

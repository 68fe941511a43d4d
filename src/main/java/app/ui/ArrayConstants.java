/*
 * Holds a shared four-entry int table, and getValues hands out a clone.
 */
package app.ui;

public abstract class ArrayConstants {
	public static final int[] values = new int[]{0x1, 0x2, 0x3, 0x4};
    public static int[] getValues() { return values.clone(); }
}

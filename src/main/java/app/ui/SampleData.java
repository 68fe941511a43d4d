/*
 * Holds three int values, and getValues hands out a clone of the array.
 */
package app.ui;

public abstract class SampleData {
	public static final int[] values = {
        0x001,
        0x002,
        0x003,
    };

	public static int[] getValues() {
		return (int[]) values.clone();
	}
}

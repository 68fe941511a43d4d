/*
 * Static lookup tables sized from two value arrays, filled once in the static block with values
 * starting at 1 for their first slots.
 */
package app.ui;

public abstract class OrdinalMap {
	public static final int[] stateMap = new int[PickerDefaults.getDefaultValues().length];
	public static final int[] typeMap;

	static {
		try {
			// Each store has its own catch, so one failed store does not skip the rest; unwritten
			// slots stay 0.
			stateMap[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateMap[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			stateMap[2] = 3;
		} catch (NoSuchFieldError e) {
		}

		typeMap = new int[BodyTypeCodes.getCodes().length];
		try {
			typeMap[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			typeMap[1] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}

/*
 * Holds a Tier-ordinal-to-code table with the same codes 1 to 9 as ActionOrdinalMap, built once in
 * a static initializer.
 */
package app.ui;

public abstract class AlignOrdinalMap {
	public static final int[] ordinalMap;
	
	static {
		// Slots with no assignment stay 0, so 0 marks an ordinal without a code.
		ordinalMap = new int[Tier.values().length];
		// A NoSuchFieldError on one constant is swallowed, so that slot stays 0 and later
		// assignments still run.
		try {
			AlignOrdinalMap.ordinalMap[Tier.TOP_LEFT.ordinal()] = 1;
		}
		catch (NoSuchFieldError noSuchFieldError) {}
		try {
			AlignOrdinalMap.ordinalMap[Tier.TOP.ordinal()] = 2;
		}
		catch (NoSuchFieldError noSuchFieldError2) {}
		try {
			AlignOrdinalMap.ordinalMap[Tier.TOP_RIGHT.ordinal()] = 3;
		}
		catch (NoSuchFieldError noSuchFieldError3) {}
		try {
			AlignOrdinalMap.ordinalMap[Tier.LEFT.ordinal()] = 4;
		}
		catch (NoSuchFieldError noSuchFieldError4) {}
		try {
			AlignOrdinalMap.ordinalMap[Tier.CENTER.ordinal()] = 5;
		}
		catch (NoSuchFieldError noSuchFieldError5) {}
		try {
			AlignOrdinalMap.ordinalMap[Tier.RIGHT.ordinal()] = 6;
		}
		catch (NoSuchFieldError noSuchFieldError6) {}
		try {
			AlignOrdinalMap.ordinalMap[Tier.BOTTOM_LEFT.ordinal()] = 7;
		}
		catch (NoSuchFieldError noSuchFieldError7) {}
		try {
			AlignOrdinalMap.ordinalMap[Tier.BOTTOM.ordinal()] = 8;
		}
		catch (NoSuchFieldError noSuchFieldError8) {}
		try {
			AlignOrdinalMap.ordinalMap[Tier.BOTTOM_RIGHT.ordinal()] = 9;
		}
		catch (NoSuchFieldError noSuchFieldError9) {}
	}
}

/*
 * Builds a table from each Tier ordinal to a position code, TOP_LEFT=1 through BOTTOM_RIGHT=9 in
 * row order, filled once when the class loads.
 */
package app.ui;

public abstract class ActionOrdinalMap
{
	public static final int[] ordinalMap;
	
	static {
		// Sized from Tier.values() so every ordinal is in range; a Tier not listed below keeps the
		// default 0.
		ordinalMap = new int[Tier.values().length];
		// Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
		// slot at 0.
		try {
			ActionOrdinalMap.ordinalMap[Tier.TOP_LEFT.ordinal()] = 1;
		}
		catch (NoSuchFieldError noSuchFieldError) {}
		try {
			ActionOrdinalMap.ordinalMap[Tier.TOP.ordinal()] = 2;
		}
		catch (NoSuchFieldError noSuchFieldError2) {}
		try {
			ActionOrdinalMap.ordinalMap[Tier.TOP_RIGHT.ordinal()] = 3;
		}
		catch (NoSuchFieldError noSuchFieldError3) {}
		try {
			ActionOrdinalMap.ordinalMap[Tier.LEFT.ordinal()] = 4;
		}
		catch (NoSuchFieldError noSuchFieldError4) {}
		try {
			ActionOrdinalMap.ordinalMap[Tier.CENTER.ordinal()] = 5;
		}
		catch (NoSuchFieldError noSuchFieldError5) {}
		try {
			ActionOrdinalMap.ordinalMap[Tier.RIGHT.ordinal()] = 6;
		}
		catch (NoSuchFieldError noSuchFieldError6) {}
		try {
			ActionOrdinalMap.ordinalMap[Tier.BOTTOM_LEFT.ordinal()] = 7;
		}
		catch (NoSuchFieldError noSuchFieldError7) {}
		try {
			ActionOrdinalMap.ordinalMap[Tier.BOTTOM.ordinal()] = 8;
		}
		catch (NoSuchFieldError noSuchFieldError8) {}
		try {
			ActionOrdinalMap.ordinalMap[Tier.BOTTOM_RIGHT.ordinal()] = 9;
		}
		catch (NoSuchFieldError noSuchFieldError9) {}
	}
}

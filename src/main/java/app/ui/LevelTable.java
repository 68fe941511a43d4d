/*
 * Fixed level numbers 1 to 3; getLevels returns a fresh copy on each call.
 */
package app.ui;

public abstract class LevelTable {
	public static final int[] levels = { 1, 2, 3 };

	public static int[] getLevels() {
		return levels.clone();
	}
}//end class

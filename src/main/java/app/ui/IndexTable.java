/*
 * Holds a shared two-entry choice array; copyChoices returns a clone, so writing to the copy
 * leaves the shared array unchanged.
 */
package app.ui;

public abstract class IndexTable {
	public static final int[] choices = { 1, 2 };
	
	public static int[] copyChoices() {
		return choices.clone();
	}
}

/*
 * Holds the default id pair; getDefaultIds hands out a cloned array.
 */
package app.ui;

public abstract class IdTable {

    public static final int[] DEFAULT_IDS = new int[] { 1, 2 };

    public static int[] getDefaultIds() {
        return DEFAULT_IDS.clone();
    }
}

/*
 * A static table, sized to match DefaultIndices.getDefaultIndices(), with 1 to 4 written into its
 * first four slots when the class loads.
 */
package app.ui;

// Switch-on-enum index map.
public abstract class EnumOrdinalMap2 {

    /**
     * Entries past index 3 keep Java's default 0.
     */
    public static final int[] switchIndex = new int[DefaultIndices.getDefaultIndices().length];

    static {
        try {
            switchIndex[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchIndex[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchIndex[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchIndex[3] = 4;
        } catch (NoSuchFieldError e) {}
    }

}

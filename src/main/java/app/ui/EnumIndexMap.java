/*
 * Maps Modifier ordinals to switch case numbers 1 to 8; any ordinal not set below keeps the
 * default 0.
 */
package app.ui;

// Switch lookup table indexed by Modifier ordinal.
public abstract class EnumIndexMap {
    /**
     * Sized to the number of Modifier constants, so the literal indices below must stay below that
     * count or class initialization fails.
     */
    public static final int[] modifierCases = new int[Modifier.values().length];

    static {
        try {
            modifierCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, ordinal 9 maps to case 2 and ordinal 6 maps to case 5.
            modifierCases[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modifierCases[10] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modifierCases[11] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modifierCases[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modifierCases[12] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            modifierCases[15] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            modifierCases[8] = 8;
        } catch (NoSuchFieldError e) {}
    }
}

package app.ui;

/**
 * Holds a static int table sized by IndexTable.copyChoices(), with slots 0 and 1 set to 1 and 2 at
 * class load.
 */
public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap = new int[IndexTable.copyChoices().length];

    static {
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}

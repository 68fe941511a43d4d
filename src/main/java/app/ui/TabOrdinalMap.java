package app.ui;

/**
 * Which target panel the HUD shows for an entity kind (its layer): 1 for a mob (layer 10), 2 for a
 * character (layer 1). Indexed by kind - 1; other kinds stay 0 and show none.
 */
public abstract class TabOrdinalMap {
    public static final int[] ordinalMap = new int[16];

    static {
        ordinalMap[10 - 1] = 1;
        ordinalMap[1 - 1] = 2;
    }
}

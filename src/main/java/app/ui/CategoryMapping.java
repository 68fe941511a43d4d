package app.ui;

/**
 * The filter code of each bag panel category (InventoryPanel2.category - 1): each category has its
 * own code, so a panel built for category n gets the filter of case n.
 */
public abstract class CategoryMapping {
    public static final int[] codes = new int[21];

    static {
        for (int i = 0; i < codes.length; i++) {
            codes[i] = i + 1;
        }
        // But for these: the transmute window's bag (15) takes equipment and its charm, item 448 (case 20), and
        // the Namek merge's (20) its fragments and magic water, items 296 and 297 (case 15).
        codes[14] = 20;
        codes[19] = 15;
        // And the mail's bag (7) shows the unlocked items that can be attached (case 4), as the market's does.
        codes[6] = 4;
    }
}

/*
 * Static lookup tables that turn slot indices and bubble shapes into case numbers starting at 1,
 * with unset entries left at 0. The slot table is sized by SlotIds.getSlots(), and the shape table
 * is indexed by BubbleShape ordinals.
 */
package app.ui;

public abstract class ShapeTypeIndexMap {

    public static final int[] slotSwitchMap = new int[SlotIds.getSlots().length];
    public static final int[] shapeSwitchMap = new int[BubbleShape.values().length];

    /** The same tables, as the map loader names them: layer mask to draw case, bound shape to body. */
    public static final int[] entryIndexMap = slotSwitchMap;
    /**
     * Each alias refers to the same array, so a write through either name is seen through both.
     */
    public static final int[] shapeIndexMap = shapeSwitchMap;

    static {
        try {
            // Each entry has its own try block, so a NoSuchFieldError skips only that entry; slot
            // index 7 still requires getSlots() to have at least eight entries.
            slotSwitchMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            slotSwitchMap[3] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            slotSwitchMap[4] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            slotSwitchMap[6] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            slotSwitchMap[0] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            slotSwitchMap[2] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            slotSwitchMap[5] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            slotSwitchMap[7] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            // Indexing by ordinal maps RECTANGLE to 1, ELLIPSE to 2 and POLYGON to 3, even if the
            // enum is reordered.
            shapeSwitchMap[BubbleShape.RECTANGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e9) {
        }
        try {
            shapeSwitchMap[BubbleShape.ELLIPSE.ordinal()] = 2;
        } catch (NoSuchFieldError e10) {
        }
        try {
            shapeSwitchMap[BubbleShape.POLYGON.ordinal()] = 3;
        } catch (NoSuchFieldError e11) {
        }
    }
}

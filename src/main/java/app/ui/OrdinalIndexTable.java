/*
 * Holds one static table, filled once at class initialization, that maps slot indexes 0 to 20 to
 * positions 1 to 20 in a fixed lookup order.
 */
package app.ui;

public abstract class OrdinalIndexTable
{
  /**
   * Indexed by a bag panel's category - 1 (InventoryPanel2's categories run 1 to 21). Slots not
   * set below keep 0.
   */
  public static final int[] ORDINAL_INDEX = new int[21];

  // position of each constant in the lookup order; entry 3 stays 0
  static
  {
    // Positions 1 to 20 are each written once, so any nonzero value identifies exactly one slot.
    try { ORDINAL_INDEX[0] = 1; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[1] = 2; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[2] = 3; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[4] = 4; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[5] = 5; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[6] = 6; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[7] = 7; } catch (NoSuchFieldError e) {}
    // The order leaves identity here: slot 10 gets 8, which pushes slots 8 and 9 to 9 and 10.
    try { ORDINAL_INDEX[10] = 8; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[8] = 9; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[9] = 10; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[13] = 11; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[11] = 12; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[12] = 13; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[14] = 14; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[15] = 15; } catch (NoSuchFieldError e) {}
    // Slot 19 likewise jumps ahead to 16, so slots 16 to 18 shift to 17 to 19.
    try { ORDINAL_INDEX[19] = 16; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[16] = 17; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[17] = 18; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[18] = 19; } catch (NoSuchFieldError e) {}
    try { ORDINAL_INDEX[20] = 20; } catch (NoSuchFieldError e) {}
  }
}

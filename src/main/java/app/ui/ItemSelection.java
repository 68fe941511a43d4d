/*
 * Mutable holder of one chosen entry's fields, with no behaviour.
 */
package app.ui;

public final class ItemSelection {

    public long seed;
    public int index;
    public String name;
    public int stock;
    public int rarity;
    public int quantity;
}

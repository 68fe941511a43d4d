/*
 * Pairs an ItemRegistry2 party with an initially empty Array of items.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class TradeList {
    public Array items = new Array();
    public ItemRegistry2 party;

    public TradeList(ItemRegistry2 party) {
        this.party = party;
    }
}

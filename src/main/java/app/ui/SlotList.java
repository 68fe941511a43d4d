/*
 * Holds a growable libGDX array of items, created empty at construction.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class SlotList
{

    public Array items;

    public SlotList() {
        this.items = new Array();
    }

}

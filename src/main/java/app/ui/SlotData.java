/*
 * Pairs a slot index with a timestamp; the static items array is shared class-wide.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class SlotData {

    public static Array items = new Array();

    public int index;
    public long timestamp;

    public SlotData(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }


}

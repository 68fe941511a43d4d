/*
 * Holds a typed, labelled group of LevelData items, initially empty, plus a visibility flag.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemGroup2 {
    public Array<LevelData> items = new Array<LevelData>();
    public String label;
    public boolean visible;
    public int type;

    public ItemGroup2(int type, String label) {
        this.type = type;
        this.label = label;
    }

}

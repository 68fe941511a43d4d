package app.ui;

import com.badlogic.gdx.utils.Array;

/**
 * Each list starts empty, so readers need no null checks.
 */
public final class ItemLists {
    public Array items = new Array<>();
    public Array sessions = new Array<>();
    public Array listeners = new Array<>();
}

package app.ui;

import com.badlogic.gdx.utils.Array;

/**
 * Each list starts empty, so readers need no null checks.
 */
public final class ItemLists {
    public Array<FrameEntry> items = new Array<>();
    public Array<ElementDescriptor> sessions = new Array<>();
    public Array<ItemDescriptor> listeners = new Array<>();
}

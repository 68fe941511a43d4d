/*
 * Holds nodes with a selected index starting at -1, plus owner and parent links.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ElementList {
    public Array items = new Array();
    public byte selectedIndex = -1;
    public SkeletonNode owner;
    public SkeletonNode parent;

    public final void releaseAll() {
        this.owner = null;
        this.parent = null;
        for (Array.ArrayIterator it = items.iterator(); it.hasNext();) {
            SkeletonNode charElem = (SkeletonNode) it.next();
            // A non-SkeletonNode item makes this cast throw, so the list is then left uncleared.
            charElem.releaseResources();
        }
        this.items.clear();
    }
}

/*
 * Tree entry holding display strings, a timestamp, state flags and an untyped list of child nodes;
 * dispose releases the children and drops the references.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class TreeNode {
    public int level;
    public String name;
    public String title;
    public String label;
    public String path;
    public long timestamp;
    public boolean active;
    public Array children;
    public int index;
    public boolean enabled;
    public boolean selected;

    /**
     * Children start as an empty list; index, enabled and selected keep their defaults of 0 and
     * false.
     */
    public TreeNode(int lvl, String n, String prods, String pct, String ts, long dl, boolean has) {
        children = new Array();
        level = lvl;
        name = n;
        title = prods;
        label = pct;
        path = ts;
        timestamp = dl;
        active = has;
    }
    
    public final void dispose() {
        name = null;
        title = null;
        label = null;
        path = null;
        if (children != null) {
            for (Array.ArrayIterator it = children.iterator(); it.hasNext();) {
                // Every entry must be a SkeletonNode, or this cast throws ClassCastException.
                SkeletonNode child = (SkeletonNode) it.next();
                child.releaseResources();
            }
            children.clear();
            // Nulling children makes a second dispose call skip this block.
            children = null;
        }
    }
}

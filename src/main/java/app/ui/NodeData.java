/*
 * Plain mutable holder of public fields, with no behavior of its own.
 */
package app.ui;

public final class NodeData {
    public int rank;
    public String caption;
    public String key;
    public SkeletonNode[] handlers;
    public int depth;
    public int count;
    public int order;
}

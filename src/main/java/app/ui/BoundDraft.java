/*
 * Mutable holder for three SkeletonNode references, a label, and index fields.
 */
package app.ui;

public final class BoundDraft {
    public SkeletonNode startBound, endBound, midBound;
    public String label;
    public int startIndex, endIndex;
    public int selectedIndex = -1;
}

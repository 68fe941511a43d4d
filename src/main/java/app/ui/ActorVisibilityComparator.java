/*
 * Sorts SkeletonNode items so that nodes reporting isInactive() come after the others; two nodes
 * in the same state compare as equal, so a stable sort keeps their existing order.
 */
package app.ui;

import java.util.Comparator;

/**
 * Orders inactive nodes after active ones.
 */
public final class ActorVisibilityComparator implements Comparator {
    public InventoryPanel2 target;

    public ActorVisibilityComparator(InventoryPanel2 target) {
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        SkeletonNode n1 = (SkeletonNode) o1;
        SkeletonNode n2 = (SkeletonNode) o2;
        if (n1.isInactive() && !n2.isInactive()) return 1;
        if (!n1.isInactive() && n2.isInactive()) return -1;
        return 0;
    }
}

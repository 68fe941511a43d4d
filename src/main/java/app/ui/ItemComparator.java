/*
 * Orders CachedEntry objects by page index through PageListPanel; any other element type fails the
 * cast.
 */
package app.ui;

import java.util.Comparator;

/**
 * Comparator that delegates to PageListPanel.comparePageIndex.
 */
public final class ItemComparator implements Comparator<Object> {
    @Override
    public final int compare(Object o1, Object o2) {
        return PageListPanel.comparePageIndex((CachedEntry) o1, (CachedEntry) o2);
    }
}

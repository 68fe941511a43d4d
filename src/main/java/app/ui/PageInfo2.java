package app.ui;

/**
 * Page descriptor tied to a catalog.
 */
public final class PageInfo2 {
    public QueueState catalog;
    public String name;
    public String label;
    public int level;
    public int count;
    public int index;

    /**
     * The count and index fields are not set here and stay 0 until assigned elsewhere.
     */
    public PageInfo2(QueueState catalog, String name, String label, int level) {
        this.catalog = catalog;
        this.name = name;
        this.label = label;
        this.level = level;
    }
}

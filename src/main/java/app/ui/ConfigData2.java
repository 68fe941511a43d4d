/*
 * Plain mutable holder; text fields start empty, node references start null.
 */
package app.ui;

public final class ConfigData2 {
    public String title = "";
    public SkeletonNode primary;
    public String description = "";
    public String footer = "";
    public boolean enabled;
    public SkeletonNode secondary;
}

/*
 * Plain holder for a menu's title, enabled flag, style and labels.
 */
package app.ui;

public final class MenuConfig {
    public String title;
    public boolean enabled;
    public ServerInfo style;
    public String[] labels;

}

/*
 * Plain data holder of a flag, a title, a target server and labels.
 */
package app.ui;

public final class ProgressData {
    public boolean enabled;
    public String title;
    public ServerInfo target;
    public String[] labels;
}

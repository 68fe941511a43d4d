/*
 * Holds the global theme colours, and loading the class also constructs a ThumbnailHolder.
 */
package app.ui;

public abstract class SharedState {
    public static ThemeColors INSTANCE = new ThemeColors();

    static {
        new ThumbnailHolder();
    }
}

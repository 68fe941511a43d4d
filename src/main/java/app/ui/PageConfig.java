package app.ui;

/**
 * One chat message: who wrote it (title) and its text (imagePath). displayed marks a message the
 * open channel has shown; enabled one the private chat has shown; index is the sender's id.
 */
public final class PageConfig {
    public int index;
    public String title;
    public String imagePath;
    public boolean displayed;
    public boolean enabled;

    public PageConfig(int index, String title, String imagePath) {
        this.index = index;
        this.title = title;
        this.imagePath = imagePath;
    }
}

package app.ui;

/**
 * One chat message: who wrote it (title) and its text (imagePath). enabled marks a message its open
 * channel or private chat has shown (the red dots light until then); index is the sender's id.
 */
public final class PageConfig {
    public int index;
    public String title;
    public String imagePath;
    public boolean enabled;

    public PageConfig(int index, String title, String imagePath) {
        this.index = index;
        this.title = title;
        this.imagePath = imagePath;
    }
}

package app.ui;

/**
 * Posted to the render thread when a resource pack fails to download or unpack: the download
 * screen shows the failure with the pack's path.
 */
public final class DeferredTask implements Runnable {
    public final ItemScreen screen;
    public final String path;

    public DeferredTask(ItemScreen screen, String path) {
        this.screen = screen;
        this.path = path;
    }

    @Override
    public final void run() {
        this.screen.showError(this.path);
    }
}

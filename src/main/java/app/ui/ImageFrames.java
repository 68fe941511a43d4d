package app.ui;

public final class ImageFrames {
    public long durationMs;
    public String downPath;
    public String upPath;

    /**
     * The first argument becomes upPath; duration is stored unchanged as durationMs.
     */
    public ImageFrames(String imageName, String disabledImageName, long duration) {
        this.upPath = imageName;
        this.downPath = disabledImageName;
        this.durationMs = duration;
    }
}

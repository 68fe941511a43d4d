package app.ui;

public final class ImageFrames {
    public long duration;
    public String disabledImageName;
    public String defaultImageName;

    /**
     * The first argument becomes defaultImageName; duration is stored unchanged.
     */
    public ImageFrames(String imageName, String disabledImageName, long duration) {
        this.defaultImageName = imageName;
        this.disabledImageName = disabledImageName;
        this.duration = duration;
    }
}

package app.ui;

public final class RenderState {
    public SkeletonNode position;
    public int index;
    public String label = "";
    public SkeletonNode velocity;
    public SkeletonNode target;
    public int state;
    public String tag = "";

    /**
     * tag, label and title start as empty strings, so they are never null by default.
     */
    public String title = "";
    public int slot = -1;
}

/*
 * Holds a title, an integer state, and a width and height, all as public fields set by the
 * constructor.
 */
package app.ui;

public final class RewardItem {
    
    public String title;
    public int state;
    public float width;
    public float height;
    
    public RewardItem(String title, int state, float width, float height) {
        this.title = title;
        this.state = state;
        this.width = width;
        this.height = height;
    }
}

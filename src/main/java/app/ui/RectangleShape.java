/*
 * A rectangle bound whose label is a pipe-separated x|y|w|h string.
 */
package app.ui;

public final class RectangleShape extends Bound {
    public RectangleShape(boolean z) {
        super(BubbleShape.RECTANGLE, z);
    }

    @Override
    public final void setLabel(String str) {
        // The pipe is escaped because split takes a regex; for example 10|20|30|40 gives x 10, y
        // 20, w 30, h 40.
        String[] split = str.split("\\|");
        this.x = Float.parseFloat(split[0]);
        this.y = Float.parseFloat(split[1]);
        this.w = Float.parseFloat(split[2]);
        this.h = Float.parseFloat(split[3]);
    }
}

/*
 * Plain mutable holder for one button's order, label, screen position and visibility, with every
 * field public and set by the constructor.
 */
package app.ui;

public final class ButtonSpec {

    public int order;
    public String label;
    public int posX;
    public int posY;
    public boolean visible;

    public ButtonSpec(int order, String label, int posX, int posY, boolean visible) {
        this.order = order;
        this.label = label;
        this.posX = posX;
        this.posY = posY;
        this.visible = visible;
    }
}

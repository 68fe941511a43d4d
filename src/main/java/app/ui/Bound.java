/*
 * Abstract base for a rectangle (x, y, w, h) tagged with a BubbleShape and a one-way flag, where
 * each subclass decides how a text label is shown.
 */
package app.ui;

public abstract class Bound  {
    public BubbleShape typeBound;
    public float x, y, w, h;
    public boolean isOneWay;

    public Bound(BubbleShape typeBound, boolean isOneWay) { this.typeBound = typeBound; this.isOneWay = isOneWay; }

    @Override
    public String toString() {
        return "Bound{" +
                "typeBound=" + typeBound +
                ", x=" + x +
                ", y=" + y +
                ", w=" + w +
                ", h=" + h +
                ", isOneWay=" + isOneWay +
                '}';
    }

    /**
     * Subclasses apply the label text in their own way.
     */
    public abstract void setLabel(String text);
}

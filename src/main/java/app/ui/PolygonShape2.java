/*
 * Polygon bound whose setLabel parses a pipe-separated string: the first two fields set x and y
 * and the rest fill vertices, so "3|4|0|0|1|0" gives x=3, y=4 and four vertices.
 */
package app.ui;

public final class PolygonShape2 extends Bound {

    public float[] vertices;

    public PolygonShape2(boolean extra) {
        super(BubbleShape.POLYGON, extra);
    }

    @Override
    public final void setLabel(String label) {
        String[] data = label.split("\\|");
        x = Float.parseFloat(data[0]);
        y = Float.parseFloat(data[1]);
        vertices = new float[data.length - 2];
        for (int j = 0; j < data.length - 2; j++) {
            this.vertices[j] = Float.parseFloat(data[j + 2]);
        }
    }

}

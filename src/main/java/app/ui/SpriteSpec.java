/*
 * Plain mutable holder for a sprite's label, scale, speed, grid columns and rows, visibility,
 * alpha and lock flag.
 */
package app.ui;

public final class SpriteSpec {
    public String label;
    public float  scale;
    public float  speed;
    public int    columns;
    public int    rows;
    public boolean visible;
    public float   alpha;
    public boolean locked;

    /**
     * Arguments map in order onto the fields.
     */
    public SpriteSpec(String l, float sc, float sp, int cols, int rows,
            boolean vis, float alpha, boolean locked) {
        label = l; scale = sc; speed = sp; columns = cols; this.rows = rows;
        this.visible = vis; this.alpha = alpha; this.locked = locked;
    }
}

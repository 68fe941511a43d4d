/*
 * Holds one named, indexed layout entry with its scale and duration, keeping its level only as a
 * Tier.
 */
package app.ui;

public final class LayoutSpec {

    public String name;
    public int index;
    public Tier kind;
    public float scale;
    public float duration;

    public LayoutSpec(String name, int index, int level, float scale, float duration) {
        this.name = name;
        this.index = index;
        // The raw level goes through Tier.fromLevel and is not stored itself.
        this.kind = Tier.fromLevel(level);
        this.scale = scale;
        this.duration = duration;
    }
}

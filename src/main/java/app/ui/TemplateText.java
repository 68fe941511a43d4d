/*
 * Fills each '#' in a looked-up label text with either a single number or a bracketed bounds
 * range. dispose clears the cached label and the bounds.
 */
package app.ui;

import com.badlogic.gdx.utils.Disposable;

public final class TemplateText implements Disposable {
    public int index;
    public CachedLabel source;
    public int singleValue;
    public int[] bounds;

    public TemplateText(final int index, final int amount) {
        this.index = index;
        source = CachedLabel.lookup(index);
        this.singleValue = amount;
    }

    public String render() {
        // The lookup is retried because the constructor's lookup may have returned null or dispose
        // may have cleared it.
        if (source == null) source = CachedLabel.lookup(index);
        if (source == null) return "";

        if (bounds != null) {
            // '#' signs preceded by '[' are left alone. Bounds {2, 5} turn "Deal # damage" into
            // "Deal [[2-5] damage", and only the first two elements are read.
            return source.label.replaceAll("(?<!\\[)#",
                    "[[" + bounds[0] + "-" + bounds[1] + "]");
        }
        return source.label.replaceAll("(?<!\\[)#", "" + singleValue);
    }

    public TemplateText(final TemplateText original) {
        this.index = original.index;
        this.source = original.source;
        this.singleValue = original.singleValue;
        if (original.bounds != null) {
            // The copy gets its own array, so changing one object's bounds does not affect the
            // other.
            bounds = new int[original.bounds.length];
            for (int i = 0; i < bounds.length; i++) {
                bounds[i] = original.bounds[i];
            }
        }
    }

    @Override
    public void dispose() {
        this.source = null;
        this.bounds = null;
    }
}

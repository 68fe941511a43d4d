/*
 * Shares nine-patch definitions through a static map keyed by region name and four border sizes,
 * so each combination yields one instance. An instance stores its source region and pixel borders,
 * and builds its NinePatch objects only when first asked. getPatch keeps the borders in pixels,
 * while getScaledPatch draws them in world units. Once built, neither patch is rebuilt.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.utils.ObjectMap;

public final class NinePatchCache {
    /**
     * Shared by all callers and never cleared here; getOrCreate builds its keys.
     */
    public static final ObjectMap<String, NinePatchCache> cache;

    static {
        cache = new ObjectMap<String, NinePatchCache>();
    }

    public CachedTextureRegion source;
    public NinePatch patch;
    public NinePatch scaledPatch;
    public int bottom;
    public int left;
    public int right;
    public int top;

    public NinePatchCache(final CachedTextureRegion cachedTextureRegion, final int left, final int right, final int top, final int bottom) {
        this.source = cachedTextureRegion;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public static NinePatchCache getUniform(final String name, final int n) {
        return getOrCreate(name, n, n, n, n);
    }

    public static NinePatchCache getOrCreate(final String name, final int left, final int right, final int top, final int bottom) {
        // The key joins the name and borders with dots; for example, getOrCreate("panel", 4, 4, 6,
        // 6) gives "panel.4.4.6.6", so the same name with other borders gets its own entry.
        final String string = name + "." + left + "." + right + "." + top + "." + bottom;
        final ObjectMap<String, NinePatchCache> cache = NinePatchCache.cache;
        NinePatchCache value;
        // On a miss the new instance is stored before being returned, so later calls with the same
        // arguments get this object.
        if ((value = cache.get(string)) == null) {
            cache.put(string, value = new NinePatchCache(CachedTextureRegion.getByName(name), left, right, top, bottom));
        }
        return value;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final NinePatch getPatch() {
        // Stays null, and is tried again on later calls, while there is no source or its load
        // returns null.
        if (this.patch == null && this.source != null && this.source.load() != null) {
            this.patch = new NinePatch(this.source.load(), this.left, this.right, this.top, this.bottom);
        }
        return this.patch;
    }

    public final int getTop() {
        return this.top;
    }

    public final NinePatch getScaledPatch() {
        if (this.scaledPatch == null) {
            // Border sizes are converted from pixels to world units.
            (this.scaledPatch = new NinePatch(this.source.load(), this.left, this.right, this.top, this.bottom)).setLeftWidth(this.left / GameApp.pixelsPerUnit);
            // Setting the widths after construction keeps the region split at the pixel borders
            // but draws each border at the converted size.
            this.scaledPatch.setRightWidth(this.right / GameApp.pixelsPerUnit);
            this.scaledPatch.setTopHeight(this.top / GameApp.pixelsPerUnit);
            this.scaledPatch.setBottomHeight(this.bottom / GameApp.pixelsPerUnit);
        }
        return this.scaledPatch;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    /**
     * Adds the pixel borders, not the scaled widths; for example, 4 + 6 gives 10.
     */
    public final int getHorizontalMargin() {
        return this.left + this.right;
    }
}

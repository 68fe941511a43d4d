/*
 * Wraps Android's WallpaperColors constructor, building a palette from primary, secondary and
 * tertiary colors.
 */
package app.ui;

import android.app.WallpaperColors;
import android.graphics.Color;

public abstract class WallpaperPalette {
    public static WallpaperColors create(Color primary, Color secondary, Color tertiary) {
        return new WallpaperColors(primary, secondary, tertiary);
    }
}

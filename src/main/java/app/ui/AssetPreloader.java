package app.ui;

/**
 * Loads an item's icon before the tooltip shows it, so the popup's slot draws it at once.
 */
public final class AssetPreloader {

    public static void preload(int iconId) {
        CachedTextureRegion icon = CachedTextureRegion.getById(iconId);
        if (icon != null) {
            icon.load();
        }
    }
}

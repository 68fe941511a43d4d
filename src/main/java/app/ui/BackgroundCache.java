/*
 * Keeps one entry per background name in a shared static map, each lazily holding that
 * background's texture and a sprite wrapper around it. getOrCreate finds or adds an entry, and
 * loadRegion builds the texture from a local file or from pixel bytes handed in through
 * setPixelData, or otherwise asks for the background through GameSender. disposeExpired frees
 * textures that loadRegion has not touched for 60000 ms, so the next loadRegion call builds them
 * again.
 */
package app.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class BackgroundCache {
    public static final ObjectMap<String, BackgroundCache> cache = new ObjectMap<>();
    /**
     * Shared 2 MiB (2,097,152 byte) scratch area that loadRegion reads files into; a file must fit
     * in it, or the read fails inside loadRegion's catch and region stays null.
     */
    public static final byte[] buffer = new byte[1 << 21];

    // Disposes textures of backgrounds not accessed for a minute
    public static void disposeExpired() {
        Array<String> remove = new Array<>();
        ObjectMap.Entries<String, BackgroundCache> entries = cache.entries().iterator();

        while (entries.hasNext()) {
            ObjectMap.Entry<String, BackgroundCache> entry = entries.next();

            // Only entries that hold a texture and have gone 60000 ms without a loadRegion call
            // are freed.
            if (entry.value.region == null || !GameUtils.hasElapsed(entry.value.lastAccess, 60000)) {
                continue;
            }

            if (entry.value.region != null) {
                Texture texture = entry.value.region.getTexture();

                if (texture != null) {
                    texture.dispose();
                }

                // Clearing both fields makes the next loadRegion rebuild the texture rather than
                // return a disposed one.
                entry.value.region = null;
                entry.value.cachedRegion = null;
            }

            remove.add(entry.key);
        }
    }

    public static BackgroundCache getOrCreate(String name) {
        BackgroundCache o = cache.get(name);

        if (o != null) {
            return o;
        }

        BackgroundCache e = new BackgroundCache(name);
        cache.put(name, e);

        return e;
    }

    public String name;
    public TextureRegion region;
    public CachedTextureRegion cachedRegion;
    public long loadTime;
    /**
     * Starting at construction time keeps a new entry from counting as idle before its first load.
     */
    public long lastAccess = System.currentTimeMillis();

    public byte[] pixelData;

    public BackgroundCache(String name) {
        this.name = name;
    }

    /** The loaded background as a sprite, or null until loadRegion has built it. */
    public final CachedTextureRegion getTag() {
        return cachedRegion;
    }

    public final TextureRegion loadRegion() {
        // Set on every call, even when already loaded, so any background still being drawn escapes
        // disposeExpired.
        lastAccess = System.currentTimeMillis();
        try {
            if (region == null) {
                FileHandle path = GameFiles.getFile("resources/map/backgrounds/" + name);
                // A local file wins over pixelData, which is only used when no file exists.
                if (path.exists()) {
                    int length = (int) path.length();
                    path.readBytes(buffer, 0, length);
                    region = new TextureRegion(GameUtils.loadTexture(buffer, length));
                } else if (pixelData != null) {
                    region = new TextureRegion(GameUtils.loadTexture(pixelData, pixelData.length));
                } else {
                    region = null;

                    // Request the missing background at most once every 5 seconds
                    if (GameUtils.hasElapsed(loadTime, 5000)) {
                        loadTime = System.currentTimeMillis();
                        GameSender.getInstance().sendPing64(name);
                    }
                }

                if (region != null) {
                    region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                    // Once a texture exists the raw bytes are no longer needed.
                    pixelData = null;
                    cachedRegion = new CachedTextureRegion("");
                    cachedRegion.setRegion(region);
                }
            }
        } catch (Exception ex) {
            // ignored
        }

        return region;
    }

    public final void setPixelData(byte[] pixelData) {
        // Only read by loadRegion while region is null, so it does not replace an already loaded
        // texture.
        this.pixelData = pixelData;
    }

    public final CachedTextureRegion getCachedRegion() {
        return cachedRegion;
    }
}

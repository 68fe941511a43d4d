/*
 * Caches texture regions built from PNG files in two static maps, one keyed by integer id and one
 * by string name. getById and getByName create and store an entry on a miss, then call load, which
 * reads the file into a shared static byte buffer and builds a texture from it. Every load call
 * also stamps lastUsedTime, so the flip helpers keep an entry fresh. disposeExpired uses that
 * stamp to free the textures of idle id-keyed entries. Creating and disposing textures must happen
 * on the thread that owns the libGDX graphics context.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class CachedTextureRegion {
    /**
     * Scratch buffer of 2 MiB shared by every load call. A file is read into its start, and only
     * the first fileSize bytes go to the texture loader, so two loads running at once would
     * overwrite each other's bytes.
     */
    public static final byte[] readBuffer = new byte[2097152];
    public static final ObjectMap<String, CachedTextureRegion> nameCache = new ObjectMap<>();
    public static final ObjectMap<Integer, CachedTextureRegion> intCache = new ObjectMap<>();
    /**
     * Stays 0 for name-keyed entries. load chooses its path by checking name first, so a null name
     * marks an id-keyed entry.
     */
    public int intKey;
    public String name;
    public long lastUsedTime;
    public byte[] data;
    /**
     * Set only when both file lookups fail and at least five seconds have passed since the
     * previous stamp.
     */
    public long lastFailTime;
    public TextureRegion region;

    public CachedTextureRegion(int id) {
        this.lastUsedTime = System.currentTimeMillis();
        this.intKey = id;
    }

    public CachedTextureRegion(String name) {
        this.lastUsedTime = System.currentTimeMillis();
        this.name = name;
    }

    /**
     * On a miss the entry is stored before load runs, so a failed load still leaves a cached entry
     * with a null region. Later calls return that entry without retrying unless load is called on
     * it again.
     */
    public static final CachedTextureRegion getById(int id) {
        CachedTextureRegion r = intCache.get(id);
        if (r == null) {
            r = new CachedTextureRegion(id);
            intCache.put(id, r);
            r.load();
        }
        return r;
    }

    public static final CachedTextureRegion getByName(String name) {
        CachedTextureRegion r = nameCache.get(name);
        if (r == null) {
            // "1px" gets a white texture before load runs. load then finds region already set,
            // skips the file lookup and only refreshes lastUsedTime.
            if (name.equals("1px")) {
                r = new CachedTextureRegion("1px");
                r.setRegion(new TextureRegion(GameUtils.createColorTexture(Color.WHITE)));
            } else {
                r = new CachedTextureRegion(name);
            }
            nameCache.put(name, r);
            r.load();
        }
        return r;
    }

    // Releases textures of id-keyed entries that have not been used for two minutes
    public static void disposeExpired() {
        Array<Integer> keysToRemove = new Array<>();
        for (ObjectMap.Entry<Integer, CachedTextureRegion> entry : intCache.entries()) {
            CachedTextureRegion cachedImage = entry.value;
            // Only entries that hold a region are checked. A freed entry stays in intCache with a
            // null region, and its next load call reads the file again.
            if (cachedImage.region != null) {
                if (GameUtils.hasElapsed(cachedImage.lastUsedTime, 2 * 60 * 1000)) {
                    if (cachedImage.region != null) {
                        if (cachedImage.region.getTexture() != null) {
                            // Disposing releases the texture's GPU memory. Clearing region
                            // afterwards lets load treat the entry as unloaded.
                            cachedImage.region.getTexture().dispose();
                        }
                        cachedImage.setRegion(null);
                    }
                    cachedImage.data = null;
                    keysToRemove.add(entry.key);
                }
            }
        }

    }

    /**
     * Uses the whole array and, unlike load, sets no filter and does not touch lastUsedTime.
     */
    public final void loadFromBytes(byte[] data) {
        setRegion(new TextureRegion(GameUtils.loadTexture(data, data.length)));
    }

    /**
     * Does file work only while region is null. It tries the bundled internal file
     * images/<key>.png first, then GameFiles resources/icon/<key>.png, where key is name if set,
     * else intKey; for example, id 42 tries images/42.png, then resources/icon/42.png.
     */
    public final TextureRegion load() {
        lastUsedTime = System.currentTimeMillis();
        try {
            if (region == null) {

                if (name != null) {
                    FileHandle inAssets = Gdx.files.internal("images/" + name + ".png");
                    if (inAssets.exists()) {
                        // A file longer than readBuffer cannot be read into it. Any exception
                        // thrown here is caught below and leaves region null.
                        int fileSize = (int) inAssets.length();
                        inAssets.readBytes(readBuffer, 0, fileSize);
                        setRegion(new TextureRegion(GameUtils.loadTexture(readBuffer, fileSize)));
                    } else {
                        FileHandle f = GameFiles.getFile("resources/icon/" + name + ".png");
                        if (f.exists()) {
                            int fileSize = (int) f.length();
                            f.readBytes(readBuffer, 0, fileSize);
                            setRegion(new TextureRegion(GameUtils.loadTexture(readBuffer, fileSize)));
                        } else {
                            if (GameUtils.hasElapsed(lastFailTime, 5 * 1000)) {
                                lastFailTime = System.currentTimeMillis();
                            }
                            setRegion(null);
                        }
                    }
                } else {
                    FileHandle inAssets = Gdx.files.internal("images/" + intKey + ".png");
                    if (inAssets.exists()) {
                        int fileSize = (int) inAssets.length();
                        inAssets.readBytes(readBuffer, 0, fileSize);
                        setRegion(new TextureRegion(GameUtils.loadTexture(readBuffer, fileSize)));
                    } else {
                        FileHandle f = GameFiles.getFile("resources/icon/" + intKey + ".png");
                        if (f.exists()) {
                            int fileSize = (int) f.length();
                            f.readBytes(readBuffer, 0, fileSize);
                            setRegion(new TextureRegion(GameUtils.loadTexture(readBuffer, fileSize)));
                        } else {
                            if (GameUtils.hasElapsed(lastFailTime, 5 * 1000)) {
                                lastFailTime = System.currentTimeMillis();
                            }
                            setRegion(null);
                        }
                    }
                }
                // Linear filtering for both minification and magnification smooths scaled drawing.
                // Once a texture exists, data is dropped.
                if (region != null) {
                    region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                    data = null;
                }
            }
        } catch (Exception ex) {
        }
        return region;
    }

    /**
     * Returns 0 when no region is loaded and does not try to load one.
     */
    public final int getWidth() {
        if (region != null) {
            return region.getRegionWidth();
        }
        return 0;
    }

    public final int getHeight() {
        if (region != null) {
            return region.getRegionHeight();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // For name-keyed entries intKey prints as 0.
        return intKey + " - " + name;
    }

    public final void setRegion(TextureRegion region) {
        this.region = region;
    }

    /**
     * Each load call returns the cached region and refreshes lastUsedTime. The flip toggles only
     * when the state differs: if the region is flipped and value is true, nothing changes; if
     * value is false, it flips back once.
     */
    public final CachedTextureRegion setFlipX(boolean value) {
        if (load() != null) {
            if (load().isFlipX() != value) {
                load().flip(true, false);
            }
        }
        return this;
    }

    /**
     * Returns both axes to unflipped, toggling each one only if it is currently flipped.
     */
    public final void resetFlip() {
        if (load() != null) {
            if (load().isFlipX()) {
                load().flip(true, false);
            }
            if (load().isFlipY()) {
                load().flip(false, true);
            }
        }
    }

    public final CachedTextureRegion setFlipY(boolean value) {
        if (load() != null) {
            if (load().isFlipY() != value) {
                load().flip(false, true);
            }
        }
        return this;
    }
}

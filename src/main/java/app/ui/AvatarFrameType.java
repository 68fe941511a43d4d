/*
 * Describes an avatar frame type and keeps a static registry of types keyed by id: register stores
 * one, getById fetches it and clearRegistry empties it. Each type also holds sprite entries, which
 * findByCode scans in order.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class AvatarFrameType {
    public static ObjectMap registry = new ObjectMap();
    public Array<SpriteData2> entries = new Array<>();
    public int id;
    public String name;
    public int code;
    public String texturePath;
    public String iconPath;

    public AvatarFrameType(int id, String name, int code, String texturePath, String iconPath) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.texturePath = texturePath;
        this.iconPath = iconPath;
    }

    public static void clearRegistry() {
        registry.clear();
    }

    public static void register(AvatarFrameType type) {
        // The int id is boxed to Integer, matching getById's key; registering a second type with
        // the same id replaces the first.
        registry.put(type.id, type);
    }

    /**
     * Returns null when no type is registered under the id.
     */
    public static AvatarFrameType getById(int id) {
        return (AvatarFrameType) registry.get(Integer.valueOf(id));
    }

    /**
     * Linear scan returning the first entry whose kind equals code, or null when none matches.
     */
    public final SpriteData2 findByCode(byte code) {
        Array.ArrayIterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            SpriteData2 sprite = (SpriteData2) iterator.next();
            if (sprite.kind == code) {
                return sprite;
            }
        }
        return null;
    }
}

/*
 * Holds a texture built when the object is created from a fully transparent color.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public final class ThumbnailHolder {
    public Texture texture;
    public ThumbnailHolder() {
        texture = GameUtils.createColorTexture(new Color(0f, 0f, 0f, 0f));
    }
}

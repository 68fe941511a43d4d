/*
 * Every time the accumulated frame time passes 0.1 seconds, act flips a flag that lifts the local
 * y offset by one pixel's worth of world units or drops it to zero. act then caches the combined
 * position in position23, and onInput projects that point to clip space and draws the texture
 * loaded by onParentChanged.
 */
package app.ui;

import com.badlogic.gdx.math.Vector3;

/**
 * A node that toggles a small vertical offset every 0.1 seconds and draws a sprite at the resulting position.
 */
public final class BlinkingActor2 extends SceneNode {
    public float elapsed;
    public CachedTextureRegion textures;
    public boolean blinkOn;
    public final Vector3 position23 = new Vector3();

    public BlinkingActor2(final Entity model) {
        super(model);
    }

    @Override
    public void act(final float delta) {
        elapsed += delta;

        if (elapsed > 0.1f) {
            // The timer is reset to zero, so any overshoot is dropped. With delta 0.016 the flag
            // flips on the 7th frame, at 0.112 seconds.
            elapsed = 0f;
            blinkOn = !blinkOn;

            if (blinkOn) {
                // With 32 pixels per unit this lifts the sprite by 0.03125 units.
                position.y = 1.0f / GameApp.pixelsPerUnit;
            } else {
                position.y = 0;
            }
        }
        position23.set(getPosition2().add(position), 0f);
    }

    @Override
    public void onParentChanged(final ObjectValues model) {
        textures = CachedTextureRegion.getByName("mainimg/72");
    }

    @Override
    public void onInput(final Canvas drawer) {
        drawer.applyClipCamera();

        drawer.toClipSpace(position23);
        drawer.drawSprite(textures,  position23.x, position23.y, textures.getWidth(), textures.getHeight(), 0, Tier.OVERLAY);
        drawer.resetColor();

        drawer.applyViewCamera();
    }
}

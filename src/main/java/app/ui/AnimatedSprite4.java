/*
 * Plays a looping frame animation for a Saiyan. setAnimationIndex loads the definition, resets the
 * frame and sets the frame timing. act copies the node position and steps the frame on a
 * wall-clock timer. onInput draws the current frame in clip space. A null definition hides the
 * node and stops drawing.
 */
package app.ui;

import com.badlogic.gdx.math.Vector3;

public final class AnimatedSprite4 extends SceneNode {
    public long lastFrameTime;
    public int frameCounter, frameDuration;
    public ItemDefinition animation;

    public Vector3 position = new Vector3();

    public AnimatedSprite4(Saiyan saiyan) {
        super(saiyan);
    }

    /** The record's aura animation id. */
    public final void onCollision(final int index) {
        setAnimationIndex(index);
    }

    /**
     * Frame duration is the integer 1000 / animation.value, so a value of 20 gives 50 ms per
     * frame; animation.extra is handed to the owning Saiyan's actionHandler.
     */
    public final void setAnimationIndex(final int index) {
        this.animation = ItemDefinition.lookup(index);
        this.frameCounter = 0;
        setVisible(animation != null);

        if (animation == null) return;

        // milliseconds per frame
        this.frameDuration = (1000 / animation.value);

        ((Saiyan) userData).actionHandler.setGapFor(this, animation.extra);
    }

    @Override
    public final void act(float delta) {
        position.set(getPosition2(), 0.0f);

        if (animation == null) return;

        if (GameUtils.hasElapsed(lastFrameTime, frameDuration)) {
            lastFrameTime = System.currentTimeMillis();

            // Wraps after the last entry of values: with 4 frames the counter runs 0, 1, 2, 3, 0.
            if (++frameCounter > animation.values.length - 1)
                frameCounter = 0;
        }
    }

    @Override
    public final void onInput(Canvas canvas) {
        if (animation == null) return;

        canvas.toClipSpace(position);
        canvas.applyClipCamera();

        CachedTextureRegion effect = CachedTextureRegion.getById(animation.values[frameCounter]);
        effect.setFlipX(animation.flag && ((Saiyan) userData).facingLeft);

        canvas.drawSpriteAt(effect, position.x, position.y, 0.0f, Tier.A_5);

        // Undoes the flip so the region is left unflipped for its next use.
        effect.resetFlip();

        canvas.applyViewCamera();
    }
}

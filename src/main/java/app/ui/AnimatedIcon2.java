/*
 * Plays a six-frame sprite sequence beside the entity it is attached to, then removes itself. Each
 * act call advances one frame once frameIntervalMillis has passed since lastFrameMillis, and
 * onInput draws the current frame at an offset on the side the owner faces. Wrapping past the last
 * frame calls detach, which for a layer-1 owner resets that Saiyan's mode before the base detach
 * runs. releaseResources resets the frame index and hands the instance back to the shared static
 * framePool.
 */
package app.ui;

public final class AnimatedIcon2 extends BaseWidget {
    public static final int[] frameIds = {1239, 1240, 1241, 1242,
            1243, 1244};
    public long lastFrameMillis;
    public int frameIndex;
    /**
     * Milliseconds between frame advances; with six frames and the default 30 the sequence spans
     * about 180 ms.
     */
    public int frameIntervalMillis = 30;

    public static final PooledItemPool framePool = new PooledItemPool();

    @Override
    public final void act(float dt) {
        if (GameUtils.hasElapsed(lastFrameMillis, frameIntervalMillis)) {
            lastFrameMillis = System.currentTimeMillis();

            // after the last frame the animation ends
            if (++frameIndex > frameIds.length - 1) {
                frameIndex = 0;
                this.detach();
            }
        }
    }

    @Override
    public final void detach() {
        // The cast on the next line is only reached for layer 1, so owners on that layer must be
        // Saiyan instances.
        if (current != null && current.layer == 1) {
            Saiyan player = (Saiyan)current;

            boolean gravityOff = player.gravityOff;

            // Picks FLY_UP when the player's gravity is off, otherwise IDLE.
            player.setMode(gravityOff ? EffectType.FLY_UP : EffectType.IDLE);
        }

        super.detach();
    }

    @Override
    public final BaseWidget attach(Entity entityToAttach) {
        super.attach(entityToAttach);

        return this;
    }

    @Override
    public final void releaseResources() {
        // Reset so that an instance taken again from the pool starts on the first frame.
        frameIndex = 0;

        framePool.free(this);
    }

    @Override
    public final void onInput(Canvas canvas) {
        // Skips drawing when there is no owner, or for a state-1 Saiyan with flying locked.
        if (current != null && (current.layer != 1 || !((Saiyan)current).charging)) {
            CachedTextureRegion skillKeys = CachedTextureRegion.getById(frameIds[frameIndex]);
            // Mirrors the 0.2 horizontal shift: x minus 0.2 when facing left, x plus 0.2
            // otherwise.
            float offset = current.facingLeft ? -1f : 1f;

            canvas.drawSpriteAligned(skillKeys, current.getPosition2().x + 0.2f * offset,
                    current.getPosition2().y - 0.15f, 0f, Tier.A_5);
        }
    }
}

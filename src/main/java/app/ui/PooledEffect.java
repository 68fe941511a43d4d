/*
 * Loops a four-frame animation over the widget's current target and calls onCycleComplete each
 * time the loop wraps. When released, instances go back to a shared static pool.
 */
package app.ui;

public final class PooledEffect extends BaseWidget {

    public static final EntryPool pool = new EntryPool();
    public static final int[] frameIds = new int[]{125, 126, 127, 128};
    public long lastTime;
    public int frameIndex;
    public int frameDelay;

    public PooledEffect() {
        frameDelay = 50;
    }

    @Override
    public final void act(float f) {
        if (GameUtils.hasElapsed(lastTime, frameDelay)) {
            // The timestamp resets only when a frame advances, so each act call moves at most one
            // frame, however long it has been.
            lastTime = System.currentTimeMillis();
            // The index goes 0→1→2→3 and then wraps to 0. Only the wrap calls onCycleComplete.
            if (++frameIndex > frameIds.length - 1) {
                frameIndex = 0;
                onCycleComplete();
            }
        }
    }

    @Override
    public final void releaseResources() {
        pool.free(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        var curState = current;
        // a locked Saiyan in state 1 shows no effect
        if (curState == null) return;
        // Layer 1 targets are cast to Saiyan, so that layer must only ever hold Saiyan instances.
        if (curState.layer == 1) {
            var saiyan = (Saiyan) curState;
            if (saiyan.charging)
                return;
        }
        // Current is non-null from here on.
        final var effect = CachedTextureRegion.getById(frameIds[frameIndex]);
        // The flip follows the target's facing and is reset after drawing, so it does not carry
        // over to later uses of the same region.
        effect.setFlipX(current.facingLeft);
        canvas.drawSpriteAligned(effect, current.getPosition2().x, current.getPosition2().y, 0f, Tier.A_5);
        effect.resetFlip();
    }
}

/*
 * Draws a frame-list animation beside the current entity and advances one frame every 50 ms of
 * onInput calls. configure sets the frames and offsets before use. releaseResources resets the
 * index and returns the widget to a shared pool.
 */
package app.ui;

public final class AnimatedSprite2 extends BaseWidget {
    public static final int[] idleFrames = {828, 829, 830, 831, 832}, walkFrames = {52, 53, 54, 55};
    public static StageEntryPool pool = new StageEntryPool();
    public float offsetY; public int frameIndex; public boolean flipped; public int[] frames;
    public long lastTickTime; public float stepX;

    public final AnimatedSprite2 configure(int[] frameIds, float offsetX, float yOff) {
        frameIndex = 0; frames = frameIds;
        stepX = offsetX; offsetY = yOff;
        return this;
    }

    public final AnimatedSprite2 setFlipped(boolean flip) { flipped = flip; return this; }

    @Override public final void releaseResources() { frameIndex = 0; pool.free(this); }

    @Override public final void onInput(Canvas gc) {
        Entity parent = current;
        // Skips drawing while a layer-1 parent, cast to Saiyan, reports flight.
        if (parent != null && parent.layer == 1 && ((Saiyan)parent).isInFlight()) return;
        if(frames == null || parent == null) return;

        float x = parent.getPosition2().x, y = current.getPosition2().y;
        CachedTextureRegion frame = CachedTextureRegion.getById(frames[frameIndex]);
        frame.setFlipX(flipped);
        // The horizontal offset mirrors with the flip: with stepX 10 the sprite draws at x+10, or
        // at x-10 when flipped.
        gc.drawSpriteAligned(frame, x + stepX * (flipped ? -1 : 1), y + offsetY, 0.0F, Tier.A_5);
        frame.resetFlip();

        // advance one frame every 50 ms
        if (GameUtils.hasElapsed(lastTickTime, 50)){
            lastTickTime = System.currentTimeMillis();
            // Once the index passes the last frame (5 for idleFrames), onAnimationEnd runs; this
            // line does not reset the index.
            if (++frameIndex > frames.length - 1) onAnimationEnd();
        }
    }
}

/*
 * Looping sprite animation that steps through a fixed list of texture ids at a set delay and draws
 * the current frame at the owner's position, flipped to match its facing. Each time the list wraps
 * back to the first frame it calls onCycleComplete. Releasing it clears the timer and returns it
 * to the shared pool, so a reused instance starts timing afresh.
 */
package app.ui;

public final class FrameAnimation2 extends BaseWidget {
    public static final ObjectPool POOL = new ObjectPool();

    public static final int[] FRAME_INDICES = new int[]{
            11958, 11959, 11960, 11961, 11962, 11963, 11964,
            11965, 11966, 11967, 11968, 11969, 11970, 11971,
            11972, 11973, 11974, 11975, 11976, 11977
    };

    public int frameIndex;
    public long lastFrameTime;
    public int frameDelay = 50;

    @Override
    public void act(float delta) {
        // Zero means not yet started, so the first act only stamps the clock and cannot advance a
        // frame at once.
        if (this.lastFrameTime == 0) {
            this.lastFrameTime = System.currentTimeMillis();
        }
        if (GameUtils.hasElapsed(this.lastFrameTime, this.frameDelay)) {
            this.lastFrameTime = System.currentTimeMillis();
            // With 20 ids the last index is 19; stepping from 19 gives 20, which is past the end,
            // so the index goes back to 0 and the cycle hook fires.
            if (++this.frameIndex > FRAME_INDICES.length - 1) {
                this.frameIndex = 0;
                onCycleComplete();
            }
        }
    }

    @Override
    public void releaseResources() {
        this.lastFrameTime = 0;
        POOL.free(this);
    }

    @Override
    public void onInput(Canvas canvas) {
        var sprite = CachedTextureRegion.getById(FRAME_INDICES[this.frameIndex]);
        sprite.setFlipX(current.facingLeft);
        canvas.drawSpriteAligned(
                sprite,
                current.getPosition2().x,
                current.getPosition2().y + current.getBounds().height / 2.0f,
                0.0f,
                Tier.A_5
        );
        // The flip is undone after drawing so the region is left as it was found.
        sprite.resetFlip();
    }
}

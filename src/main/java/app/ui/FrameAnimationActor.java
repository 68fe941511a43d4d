/*
 * Plays a one-shot sprite animation: act moves frameIndex forward through FRAMES each time
 * GameUtils.hasElapsed reports frameDelay has passed since lastFrameTime, and onInput draws the
 * current frame at the entity position. reset sets lastFrameTime to now, so the next advance waits
 * a full delay.
 */
package app.ui;

/**
 * One-shot frame animation.
 */
public final class FrameAnimationActor extends PhysicsEntity {

    public static final int[] FRAMES = {59, 60, 61, 62};
    public long lastFrameTime;
    public int frameIndex;
    public int frameDelay = 50;

    public FrameAnimationActor(GameScreen2 world) {

    }

    @Override
    public final void act(float delta) {
        if (GameUtils.hasElapsed(this.lastFrameTime, this.frameDelay)) {
            this.lastFrameTime = System.currentTimeMillis();
            // Removal is scheduled once the second-to-last index is passed
            if (++this.frameIndex == FRAMES.length - 1) {
                scheduleRemoval();
            }
        }
    }

    @Override
    public final void reset(float startX, float startY, float velocityY) {
        super.reset(startX, startY, velocityY);
        this.lastFrameTime = System.currentTimeMillis();
    }

    @Override
    public final void onInput(Canvas canvas) {
        canvas.drawSpriteAligned(CachedTextureRegion.getById(FRAMES[this.frameIndex]), getPosition2().x, getPosition2().y, 0f, Tier.A_5);
    }
}

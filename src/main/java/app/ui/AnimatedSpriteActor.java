/*
 * Plays a ten-frame sprite once over its owner, then removes itself. act advances one frame every
 * frameDuration milliseconds and detaches after the last frame. onInput draws the current frame at
 * the owner's position. releaseResources clears the timer and returns the actor to the shared
 * pool.
 */
package app.ui;

public final class AnimatedSpriteActor extends BaseWidget {
    public static InviteCardPool pool = new InviteCardPool();
    public static final int[] frameIds = new int[]{10565, 10566, 10567, 10568, 10569, 10570, 10571, 10572, 10573, 10574};
    public int frameDuration = 80;
    public int frameIndex;
    public long lastFrameTime;

    @Override
    public final void act(float deltaTime) {
        // Zero means not started, so the first act stamps the time and frame 0 shows for a full
        // duration.
        if (lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        }
        if (GameUtils.hasElapsed(lastFrameTime, frameDuration)) {
            lastFrameTime = System.currentTimeMillis();
            frameIndex++;
            // After index 9, the increment gives 10, which is above 9, so the index wraps to 0 and
            // the actor detaches.
            if (frameIndex > frameIds.length - 1) {
                frameIndex = 0;
                detach();
            }
        }
    }

    @Override
    public final void detach() {
        super.detach();
        frameIndex = 0;
    }

    @Override
    public final void releaseResources() {
        // A pooled instance reused later restarts its timing cleanly.
        lastFrameTime = 0;
        pool.free(this);
    }

    @Override
    public final void onInput(Canvas canvas) {
        // Skip drawing while the owner is of type 1 and has its effects hidden
        if (current != null && (current.layer != 1 || !((Saiyan) current).charging)) {
            canvas.drawSpriteAligned(CachedTextureRegion.getById(frameIds[frameIndex]), current.getPosition2().x, current.getPosition2().y, 0.0F, Tier.A_5);
        }
    }
}

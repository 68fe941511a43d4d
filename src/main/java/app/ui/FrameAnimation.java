/*
 * Plays a five-frame sprite sequence once over the widget's current target, advancing one frame
 * every frameDelay milliseconds and detaching after the last frame. Released instances go back to
 * the shared pool.
 */
package app.ui;

public final class FrameAnimation extends BaseWidget {

    public static int[] frames = new int[]{108, 109, 110, 111, 112};
    public static EntryPool5 pool = new EntryPool5();
    public int frameIndex;
    public long lastTime;
    public int frameDelay = 50;

    @Override
    public final void act(float dt) {
        if (GameUtils.hasElapsed(lastTime, frameDelay)) {
            lastTime = System.currentTimeMillis();
            frameIndex++;
            // With five frames the index runs 0 to 4, so stepping to 5 wraps it to 0 and detaches,
            // which ends the one-shot run.
            if (frameIndex > frames.length - 1) {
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
        pool.free(this);
    }

    @Override
    public final void onInput(Canvas screen) {
        if (current == null || (current.layer == 1 && ((Saiyan) current).charging)) {
            return;
        }
        screen.drawSpriteAligned(
            CachedTextureRegion.getById(frames[frameIndex]),
            current.getPosition2().x, current.getPosition2().y,
            0f, Tier.A_5
        );
    }
}

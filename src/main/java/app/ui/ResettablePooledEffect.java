/*
 * A delayed one-shot action. start stores a callback and a delay and records the time. Once the
 * delay has passed, act runs the callback on the current target and then completes the cycle.
 */
package app.ui;

public final class ResettablePooledEffect extends BaseWidget {

    public static final ItemPool6 pool = new ItemPool6();
    public long lastTime;
    public ActionCallback callback;
    public int frameDelay;

    @Override
    public final void act(float f) {
        if (GameUtils.hasElapsed(lastTime, frameDelay)) {
            // The callback may be absent, for example after onCycleComplete has already cleared
            // it.
            if (callback != null) {
                callback.onAction(current);
            }
            onCycleComplete();
        }
    }

    public final void start(ActionCallback callback, int frameDelay) {
        this.callback = callback;
        this.frameDelay = frameDelay;
        lastTime = System.currentTimeMillis();
    }

    @Override
    public final void onCycleComplete() {
        // Clearing the callback before the super call stops a pooled instance from firing a stale
        // callback later.
        callback = null;
        super.onCycleComplete();
    }

    @Override
    public final void releaseResources() {
        pool.free(this);
    }

}

/*
 * Runnable that calls startSlide on the given SlidingActor each time it runs.
 */
package app.ui;

public final class UpdateTask2 implements Runnable {
    public SlidingActor updater;
    public UpdateTask2(SlidingActor updater) {
        this.updater = updater;
    }
    @Override
    public final void run() {
        updater.startSlide();
    }
}

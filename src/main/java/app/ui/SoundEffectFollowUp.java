package app.ui;

/**
 * Takes a finished effect off the screen on the next frame, after its task has handed it back to
 * its pool; the pooled effect is not disposed.
 */
public final class SoundEffectFollowUp implements Runnable {
    public final SoundEffectTask2 task;

    public SoundEffectFollowUp(SoundEffectTask2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        ((GameScreen2) task.game.userData).removeItem(task.game, false);
    }
}

/*
 * Runnable that, when run, plays the enhance-success sound effect through SoundManager, the same
 * sound on every run.
 */
package app.ui;

public final class SoundTask2 implements Runnable {
    public MessageHandler task;

    /**
     * Constructs a sound task.
     */
    public SoundTask2(final MessageHandler task) {
        this.task = task;
    }

    @Override
    public void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

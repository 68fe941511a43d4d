/*
 * A Runnable that plays the enhancement-success sound when run; the stored handler is not used by
 * run.
 */
package app.ui;

/** Plays the enhancement-success sound. */
public final class PlaySuccessSoundTask implements Runnable {
    public MessageHandler window;

    public PlaySuccessSoundTask(MessageHandler window) {
        this.window = window;
    }

    @Override
    public final void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

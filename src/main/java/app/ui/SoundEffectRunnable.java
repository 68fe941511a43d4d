/*
 * Runnable that plays the enhance-success sound through the shared SoundManager each time it runs.
 */
package app.ui;

public final class SoundEffectRunnable
        implements Runnable {

    public MessageHandler handler;

    public SoundEffectRunnable(MessageHandler mainApplication) {
        handler = mainApplication;
    }

    @Override
    public final void run() {
        SoundManager.getInstance().playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

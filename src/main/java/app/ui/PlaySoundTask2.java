/*
 * Runnable that plays the enhance-failure sound when run.
 */
package app.ui;

public final class PlaySoundTask2 implements Runnable {
    public MessageHandler owner;

    public PlaySoundTask2(MessageHandler messageHandler) {
        this.owner = messageHandler;
    }

    @Override
    public final void run() {
        // The returned instance is discarded, and playback goes through the static method.
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_FAIL);
    }
}

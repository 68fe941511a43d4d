/*
 * Runnable that plays the enhance-success sound when run; the stored MessageHandler is not used.
 */
package app.ui;

public final class SoundEffectTask3 implements Runnable {
    public MessageHandler game;

    public SoundEffectTask3(MessageHandler game) {
        this.game = game;
    }

    @Override
    public final void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

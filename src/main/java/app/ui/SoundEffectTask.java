/*
 * Runnable that plays the SOUND_ENHANCE_SUCCESS audio asset through the static
 * SoundManager.playSound each time it runs.
 */
package app.ui;

public final class SoundEffectTask implements Runnable {
    public MessageHandler player;

    public SoundEffectTask(final MessageHandler player) {
        this.player = player;
    }

    @Override
    public final void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

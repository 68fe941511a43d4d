/*
 * Can be posted wherever a Runnable is accepted; run calls SoundManager.getInstance, then the
 * static playSound with SOUND_ENHANCE_FAIL.
 */
package app.ui;

/**
 * Runnable playing enhancement-fail sound.
 */
public final class SoundTask implements Runnable {

    public MessageHandler panel;

    public SoundTask(MessageHandler panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_FAIL);
    }
}

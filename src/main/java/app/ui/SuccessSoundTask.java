/*
 * Plays the enhance-success sound when run, after touching the SoundManager singleton; playSound
 * itself is called statically.
 */
package app.ui;

public final class SuccessSoundTask
implements Runnable {
    public MessageHandler game;

    public SuccessSoundTask(MessageHandler messageHandler) {
        this.game = messageHandler;
    }

    @Override
    public final void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

/*
 * A Runnable that plays the enhance-success sound through SoundManager, calling getInstance before
 * the static playSound.
 */
package app.ui;

public final class PlaySoundTask4 implements Runnable {

    public MessageHandler game;

    public PlaySoundTask4(MessageHandler game) {
        this.game = game;
    }

    @Override
    public final void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

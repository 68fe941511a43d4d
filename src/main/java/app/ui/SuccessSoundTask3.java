/*
 * Runnable whose run plays the enhance-success sound through SoundManager's static playSound,
 * while the constructor only stores the given handler.
 */
package app.ui;

public final class SuccessSoundTask3 implements Runnable {

    public MessageHandler player;

    public SuccessSoundTask3(MessageHandler player) {
        this.player = player;
    }

    @Override
    public final void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

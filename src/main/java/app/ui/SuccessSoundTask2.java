/*
 * Runnable whose run plays the enhance-success sound through SoundManager; the stored handler is
 * not used by run.
 */
package app.ui;

public final class SuccessSoundTask2
implements Runnable {
    public MessageHandler game;
    
    public SuccessSoundTask2(MessageHandler gameTask) {
        this.game = gameTask;
    }
    
    @Override
    public final void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

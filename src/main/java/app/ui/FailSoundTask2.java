/*
 * Runnable that plays the enhance-failure sound through SoundManager each time it runs.
 */
package app.ui;

public final class FailSoundTask2 implements Runnable
{
    public MessageHandler game;
    
    @Override
    public final void run() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_FAIL);
    }
    
    public FailSoundTask2(final MessageHandler game) {
        this.game = game;
    }
}

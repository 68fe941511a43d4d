/*
 * Runnable that plays the enhance-success sound effect when run.
 */
package app.ui;

final public class PlaySoundTask implements Runnable {
    public MessageHandler session;

    public PlaySoundTask(MessageHandler session) {
        this.session = session;
    }

    @Override
    public final void run() {
        // getInstance is called first so the manager is obtained before the static playSound call.
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
    }
}

/*
 * Runnable that plays the enhance-failure sound through SoundManager whenever it is run.
 */
package app.ui;

public final class PlaySoundTask3 implements Runnable {

	public MessageHandler sound;

	public PlaySoundTask3(MessageHandler sound) {
		this.sound = sound;
	}

	@Override
	public final void run() {
		SoundManager.getInstance();
		SoundManager.playSound(AudioAsset.SOUND_ENHANCE_FAIL);
	}
}

/*
 * Runnable that plays SOUND_ENHANCE_FAIL through SoundManager each time it runs.
 */
package app.ui;

public final class FailSoundTask implements Runnable {
	public MessageHandler owner;

	public FailSoundTask(MessageHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		SoundManager.getInstance();
		SoundManager.playSound(AudioAsset.SOUND_ENHANCE_FAIL);
	}
}

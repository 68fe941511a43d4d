/*
 * Runnable that, when run, plays the enhance-success sound effect through the sound manager.
 */
package app.ui;

public final class ClearDataAction implements Runnable
{
	public MessageHandler controller;

	public ClearDataAction(MessageHandler controller)
	{
		this.controller = controller;
	}

	@Override
	public final void run()
	{
		SoundManager.getInstance();
		SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
	}
}

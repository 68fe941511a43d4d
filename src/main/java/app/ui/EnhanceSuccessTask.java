package app.ui;

/** 강화 성공 사운드 재생 */
public final class EnhanceSuccessTask implements Runnable
{
  public MessageHandler owner;

  /**
   * Keeps owner, but run reads only SoundManager.
   */
  public EnhanceSuccessTask(MessageHandler owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    // The manager is made ready before each playback of the sound.
    SoundManager.getInstance();
    SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
  }
}

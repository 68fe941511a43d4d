/*
 * A Runnable whose run plays the enhance-success sound through SoundManager's static playSound.
 */
package app.ui;

public final class SoundTask3 implements Runnable {
   public MessageHandler game;

   public SoundTask3(MessageHandler game) {
      this.game = game;
   }

   @Override
   public final void run() {
      SoundManager.getInstance();
      SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
   }
}

/*
 * Runnable that plays the enhance-success sound each time it runs.
 */
package app.ui;

public final class SuccessSoundTask4 implements Runnable {
   public MessageHandler game;

   public SuccessSoundTask4(MessageHandler handler) {
      this.game = handler;
   }

   @Override
   public final void run() {
      // The instance is fetched first, even though playSound is called statically.
      SoundManager.getInstance();
      SoundManager.playSound(AudioAsset.SOUND_ENHANCE_SUCCESS);
   }
}

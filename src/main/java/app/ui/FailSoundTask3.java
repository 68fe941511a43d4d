/*
 * Runnable that plays the enhance-fail sound effect; the handler passed in is only stored in a
 * field.
 */
package app.ui;

public final class FailSoundTask3 implements Runnable {
   public MessageHandler screen;

   public FailSoundTask3(MessageHandler owner) {
      this.screen = owner;
   }

   @Override
   public final void run() {
      SoundManager.getInstance();
      SoundManager.playSound(AudioAsset.SOUND_ENHANCE_FAIL);
   }
}

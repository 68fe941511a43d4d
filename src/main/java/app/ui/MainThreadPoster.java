/*
 * Runnable that hands a visibility refresh of the RevivePopup singleton over to the libGDX
 * application thread.
 */
package app.ui;

import com.badlogic.gdx.Gdx;

public final class MainThreadPoster implements Runnable {
   public MessageHandler game;

   public MainThreadPoster(MessageHandler handler) {
      this.game = handler;
   }

   @Override
   public final void run() {
      // postRunnable queues the work to run on the render thread, where UI state may be changed.
      Gdx.app.postRunnable(new Runnable() {
         @Override
         public void run() {
            RevivePopup.getInstance().updateVisibility();
         }
      });
   }
}

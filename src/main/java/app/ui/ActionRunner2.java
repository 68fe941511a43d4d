/*
 * Runnable whose run passes the screen's downPath and the held file handle to
 * MessageHandler.extractResource and discards the boolean it returns.
 */
package app.ui;

import com.badlogic.gdx.files.FileHandle;

public final class ActionRunner2 implements Runnable {
   public final ItemScreen game;
   public final ImageFrames screen;
   public final FileHandle file;

   public ActionRunner2(ItemScreen game, ImageFrames screen, FileHandle file) {
      this.game = game;
      this.screen = screen;
      this.file = file;
   }

   /**
    * Reports whatever extractResource returns for this file, so callers can check it directly,
    * unlike run.
    */
   public boolean isFileReady() {
      return MessageHandler.extractResource(this.screen.downPath, this.file);
   }

   @Override
   public final void run() {
      this.isFileReady();
   }
}

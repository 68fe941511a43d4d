/*
 * Runnable that makes its RevivePopup invisible each time it runs.
 */
package app.ui;

public final class HidePanelTask implements Runnable {
   public RevivePopup window;

   public HidePanelTask(RevivePopup popup) {
      this.window = popup;
   }

   @Override
   public final void run() {
      this.window.setVisible(false);
   }
}

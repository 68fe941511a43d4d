/*
 * Pool for the mail window that builds each new mail row on the window's screen. Each row gets a
 * toggle click listener bound to this pool and that row.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class WidgetPool3 extends Pool {
   public final MailWindow2 factory;

   public WidgetPool3(MailWindow2 factory) {
      this.factory = factory;
   }

   @Override
   public final Object newObject() {
      MailRow row;
      (row = new MailRow(this.factory.screen)).addListener(new ToggleClickListener10(this, row));
      return row;
   }
}

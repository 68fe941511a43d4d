/*
 * Libgdx pool that builds each new entry as a FloatingText2 from the running app's services.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ChatEntryPool extends Pool {
   @Override
   public final Object newObject() {
      return new FloatingText2(GameApp.instance.getServices());
   }
}

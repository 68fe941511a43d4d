/*
 * Reports the red dot as active when any descriptor in GameState.rewardLists.sessions has flags
 * equal to 1.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ActiveItemChecker extends RedDotRenderer {
   public EventWindow items;

   public ActiveItemChecker(EventWindow eventWindow) {
      this.items = eventWindow;
   }

   @Override
   public final boolean isActive() {
      Array.ArrayIterator iterator = GameState.rewardLists.sessions.iterator();

      ElementDescriptor descriptor;
      // Returns false for an empty list and stops at the first match.
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         descriptor = (ElementDescriptor)iterator.next();
      } while(descriptor.flags != 1);

      return true;
   }
}

/*
 * Red-dot condition that is active when at least one PageConfig in GameState.teamChat is not
 * enabled.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemListChecker extends RedDotRenderer {
   public SocialMenu itemData;

   public ItemListChecker(SocialMenu itemData) {
      this.itemData = itemData;
   }

   @Override
   public final boolean isActive() {
      Array.ArrayIterator arrayIterator = GameState.teamChat.iterator();

      // The loop goes on while entries are enabled; the first disabled entry returns true, and an
      // empty or fully enabled list returns false.
      do {
         if (!arrayIterator.hasNext()) {
            return false;
         }
      } while(((PageConfig)arrayIterator.next()).enabled);

      return true;
   }
}

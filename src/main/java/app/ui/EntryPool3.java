/*
 * A pool that builds each new MemberAvatarButton from the screen of the GroupListPanel it was
 * given.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntryPool3 extends Pool {
   public GroupListPanel spawner;
   public EntryPool3(GroupListPanel s) {
      spawner = s;
   }
   @Override
   public final Object newObject() {
      return new MemberAvatarButton(spawner.screen);
   }
}

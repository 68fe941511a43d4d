/*
 * A libGDX Pool that builds each new object as an AvatarFrameWidget from one stored
 * PlayerListScreen and that screen's screen field.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntityPool5 extends Pool {
   public PlayerListScreen prototype;

   public EntityPool5(PlayerListScreen prototype) {
      this.prototype = prototype;
   }

   @Override
   public final Object newObject() {
      PlayerListScreen listScreen = this.prototype;
      return new AvatarFrameWidget(listScreen, listScreen.screen);
   }
}

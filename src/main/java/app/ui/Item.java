/*
 * Base for items updated each frame: act runs advance and then onTouch, unless the item is
 * disabled.
 */
package app.ui;

import com.badlogic.gdx.Gdx;

public abstract class Item {

   public abstract void advance();

   public abstract void release();

   public abstract void onTouch(Canvas parent, float x, float y);

   public final void act(Canvas parent, float x, float y) {
      if (!this.disabled) {
         Gdx.graphics.getDeltaTime();
         this.advance();
         this.onTouch(parent, x, y);
      }
   }

   /**
    * When true, act skips both steps.
    */
   public boolean disabled;
}

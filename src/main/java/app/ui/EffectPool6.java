/*
 * libGDX pool that builds a new AnimatedEffect2 whenever no freed instance is waiting for reuse.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool6 extends Pool {
   @Override
   public Object newObject() {
      return new AnimatedEffect2();
   }
}

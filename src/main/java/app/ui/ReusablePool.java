/*
 * Pool whose newObject() creates a fresh FrameAnimation5 when it has no free one to reuse.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ReusablePool extends Pool {
   @Override
   public final Object newObject() {
      return new FrameAnimation5();
   }
}

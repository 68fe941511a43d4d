/*
 * Pool that builds a fresh FrameAnimation whenever it has no free instance to hand out.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntryPool5
  extends Pool<FrameAnimation>
{
  @Override
  public final FrameAnimation newObject()
  {
    return new FrameAnimation();
  }
}

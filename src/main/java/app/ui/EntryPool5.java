package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntryPool5
  extends Pool
{
  /**
   * obtain() calls this only when the pool has no free instance.
   */
  @Override
  public final Object newObject()
  {
    return new FrameAnimation();
  }
}

/*
 * Holds a ready flag, one cell node and seven node slots, which start out null.
 */
package app.ui;

public final class LevelState
{
  public SkeletonNode[] slots;
  public boolean ready;
  public SkeletonNode cell;

  public LevelState()
  {
    this.slots = new SkeletonNode[7];
  }
}

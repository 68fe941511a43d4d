/*
 * Click filter that accepts a node only when it is non-null, active, and its skeleton type is 7 or
 * 21.
 */
package app.ui;

public final class StateFilter
  implements ClickCallback
{
  public InventoryPanel2 screen;
  
  public StateFilter(InventoryPanel2 paramInventoryPanel2)
  {
    screen = paramInventoryPanel2;
  }
  
  @Override
  public final boolean accept(SkeletonNode paramExt)
  {
    if ((paramExt == null) || (paramExt.isInactive())) {
      return false;
    }
    int i = paramExt.skeleton.type;
    return (i == 7) || (i == 21);
  }
}

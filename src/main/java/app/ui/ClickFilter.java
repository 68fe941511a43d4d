/*
 * Accepts only active skeleton nodes whose skeleton id is one of two fixed values.
 */
package app.ui;

public final class ClickFilter implements ClickCallback
{


	public InventoryPanel2 delegate;

public ClickFilter(InventoryPanel2 delegate)
{
this.delegate = delegate;
}
//-----------------------------------------------------------------------



@Override
public final boolean accept(SkeletonNode slot)
{
// A null or inactive slot is rejected before its skeleton is read.
if (slot != null && !slot.isInactive())
{
final int nodes = slot.skeleton.id;
return nodes == 296 || nodes == 297;
}
else
{
return false;
}
}
//-----------------------------------------------------------------------






}

/*
 * Runnable that, when run, clears the hiding flag on its target PopupDialog.
 */
package app.ui;

public final class ResetFlagTask2
  implements Runnable
{
  public PopupDialog target;
  
  public ResetFlagTask2(PopupDialog target)
  {
    this.target = target;
  }
  
  @Override
  public final void run()
  {
    this.target.hiding = false;
  }
}

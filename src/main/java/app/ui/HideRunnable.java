/*
 * Runnable that hides the MissionDialog passed to its constructor each time it runs.
 */
package app.ui;

public final class HideRunnable
    implements Runnable
{

  public MissionDialog target;

  public HideRunnable(MissionDialog paramMissionDialog)
  {
    this.target = paramMissionDialog;
  }

  @Override
  public final void run()
  {
    target.setVisible(false);
  }
}

/*
 * A Runnable that makes the stored mission dialog visible when it runs.
 */
package app.ui;

public final class ShowActorTask implements Runnable {
  @Override
  public final void run()
  {
    this.target.setVisible(true);
  }

  public MissionDialog target;
  
  public ShowActorTask(MissionDialog dialog)
  {
    super();
    
    this.target = dialog;
  }
  
}

/*
 * On each click, sends the owning KeyButton's fontSize value, read at click time, through the
 * shared GameSender instance via sendPing124.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickDispatcher
  extends ClickListener
{
  public KeyButton owner;
  
  public ClickDispatcher(KeyButton owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    GameSender.getInstance().sendPing124(this.owner.fontSize);
  }
}

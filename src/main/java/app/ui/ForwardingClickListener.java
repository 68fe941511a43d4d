/*
 * Click listener that sends one ping through the GameSender singleton on each click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ForwardingClickListener extends ClickListener
{
  public SearchPanel target;

  public ForwardingClickListener(SearchPanel panel)
  {
    target = panel;
  }

  @Override
  public void clicked (InputEvent event, float x, float y)
  {
    // The stored panel and the click position are not used here.
    GameSender.getInstance().sendPing86();
  }
}

/*
 * Turns a click on an avatar frame button into a three-option menu that the guild menu window
 * shows at the click point.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class BatchClickListener extends ClickListener
{
  public AvatarFrameButton target;

  public BatchClickListener(AvatarFrameButton button)
  {
    target = button;
  }

  @Override
  public void clicked (InputEvent event, float x, float y)
  {
    Array<PressableButton2> options = new Array<>();
    // Each option is chosen with the button's avatar order, read at click time, not when the
    // listener is built.
    options.add(GuildMenuWindow2.viewInfo.labelFor(target.avatar.order));
    options.add(GuildMenuWindow2.inviteToGuild.labelFor(target.avatar.order));
    options.add(GuildMenuWindow2.removeFriend.labelFor(target.avatar.order));
    GuildMenuWindow2.getInstance().showActorMenu(target, x, y, options);
  }
}

package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class LoginSubmitClickListener
  extends ClickListener
{
  public ChangePasswordScreen owner;

  public LoginSubmitClickListener(ChangePasswordScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    // The login attempt runs on the owner screen's banner, not on this listener.
    owner.banner.attemptLogin();
  }
}

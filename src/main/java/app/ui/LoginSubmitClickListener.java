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
    // The change-password request is sent by the owner screen's form, not by this listener.
    owner.headerIcon.submitForm();
  }
}

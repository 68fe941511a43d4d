/*
 * Callback that passes each result string on to the shared GameSender singleton through
 * sendPing117; the object argument is not forwarded.
 */
package app.ui;

public final class PreferenceSetter
  implements ResultCallback
{
  public PasswordPromptListener store;
  
  public PreferenceSetter(PasswordPromptListener paramPasswordPromptListener)
  {
    store = paramPasswordPromptListener;
  }
  
  @Override
  public final void onResult(String paramString, Object paramObject)
  {
    PasswordDialog prompt = store.screen;
    GameSender.getInstance().sendPing117(paramString);
  }
}

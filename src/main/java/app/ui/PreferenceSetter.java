package app.ui;

public final class PreferenceSetter
  implements ResultCallback
{
  public PasswordPromptListener store;
  
  public PreferenceSetter(PasswordPromptListener paramPasswordPromptListener)
  {
    store = paramPasswordPromptListener;
  }
  
  /**
   * Saves the result string to settings; paramObject is ignored.
   */
  @Override
  public final void onResult(String paramString, Object paramObject)
  {
    PasswordPrompt prompt = store.prompt;
    GameSettings.getInstance().save(paramString);
  }
}

/*
 * Chat panel for the world channel, backed by GameState.worldChat, that sends each submitted text
 * to GameSender as a command.
 */
package app.ui;

public final class WorldScreen
    extends ChatPanel2
{
  public WorldScreen(Canvas paramString)
  {
    super(paramString, GameState.worldChat, ChatChannel.WORLD);
  }

  @Override
  public final void onResult(String paramString)
  {
    GameSender.getInstance().sendCommand(paramString);
  }
}

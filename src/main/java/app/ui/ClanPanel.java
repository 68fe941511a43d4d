/*
 * Clan chat panel that sends each entered command to the server, but only while the player belongs
 * to a guild.
 */
package app.ui;

public final class ClanPanel extends ChatPanel2 {
   public ClanPanel(Canvas canvas) {
      super(canvas, GameState.clanChat, ChatChannel.CLAN);
   }

   @Override
   public final void onResult(String command) {
      if (GameState.myGuild != null) {
         GameSender.getInstance().sendServerCommand(command);
      }
   }
}

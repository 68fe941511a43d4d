package app.ui;

public final class TeamActor extends ChatPanel2 {
   public TeamActor(Canvas canvas) {
      super(canvas, GameState.teamChat, ChatChannel.TEAM);
   }

   @Override
   public final void onResult(String command) {
      // With no party the line is dropped.
      if (GameState.myParty != null) {
         GameSender.getInstance().sendTeamChat(command);
      }
   }
}

/*
 * Ignores the visited node and sends the save-data option request to the server.
 */
package app.ui;

public final class ServerResponse extends TargetHandler {
   public ServerResponse(int id, String name) {
      super(id, name);
   }

   @Override
   public final void visit(SkeletonNode node) {
      GameSender.getInstance().sendSaveDataOption();
   }
}

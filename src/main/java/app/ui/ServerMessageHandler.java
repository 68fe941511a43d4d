/*
 * Handler that, when visiting a node, sends a ping carrying that node's index.
 */
package app.ui;

public final class ServerMessageHandler extends TargetHandler {

   public ServerMessageHandler(int type, String name) {
      super(type, name);
   }

   @Override
   public final void visit(SkeletonNode node) {
      GameSender.getInstance().sendPing51(node.index);
   }
}

/*
 * Target handler that, when visiting a node, sends a ping carrying the node's skeleton id.
 */
package app.ui;

public final class NamedSlot extends TargetHandler {
   public NamedSlot(int id, String name) {
      super(id, name);
   }

   @Override
   public final void visit(SkeletonNode node) {
      GameSender.getInstance().sendPing84(node.skeleton.id);
   }
}

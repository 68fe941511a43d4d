/*
 * Menu action that, when visited, sends the visited node's index through the shared GameSender.
 */
package app.ui;

public final class LoadedPageItem extends TargetHandler {
   public LoadedPageItem(int id, String label) {
      super(id, label);
   }

   @Override
   public void visit(SkeletonNode node) {
      GameSender.getInstance().sendPing93(node.index);
   }
}

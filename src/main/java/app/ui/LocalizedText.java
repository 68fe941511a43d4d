/*
 * Visiting a node sends a ping carrying that node's index, and the constructor passes its
 * arguments straight to the base handler.
 */
package app.ui;

public final class LocalizedText extends TargetHandler {
   public LocalizedText(int owner,
                        String iconIndex) {
      super(owner, iconIndex);
   }

   @Override
   public final void visit(SkeletonNode context) {
      GameSender.getInstance()
              .sendPing52(context.index);
   }
}

/*
 * Target handler that, when it visits a skeleton node, sends a shop-buy request for that node's
 * index.
 */
package app.ui;

public final class ItemDetailDialog extends TargetHandler {
   public ItemDetailDialog(int id, String name) {
      super(id, name);
   }

   @Override
   public final void visit(SkeletonNode node) {
      GameSender.getInstance().sendShopBuy(node.index);
   }
}

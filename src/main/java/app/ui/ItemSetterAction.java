/*
 * Handles a visited node by sending a shop-buy request for that node's index.
 */
package app.ui;

public final class ItemSetterAction extends TargetHandler {
    public ItemSetterAction(int i, String str) {
        super(i, str);
    }

    @Override
    public final void visit(SkeletonNode inputValue) {
        GameSender.getInstance().sendShopBuy(inputValue.index);
    }
}

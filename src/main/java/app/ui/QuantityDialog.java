/*
 * Handles a chosen node by either asking the player for a quantity or sending the choice at once.
 */
package app.ui;

public final class QuantityDialog extends TargetHandler {

    public QuantityDialog(int seed, String label) { super(seed, label); }

    @Override
    public final void visit(SkeletonNode node) {
        // Kind above 1 opens a quantity prompt that reports to a SelectionHandler; otherwise the
        // node's index is sent with 1.
        if (node.kind > 1)
            InputDialog.getInstance().showQuantity(
                    "Chọn số lượng vật phẩm",
                    node, 1L, node.kind,
                    new SelectionHandler(this));
        else
            GameSender.getInstance().sendPing40(node.index, 1);
    }
}

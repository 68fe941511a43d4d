/*
 * Checks a typed quantity for a SkeletonNode and sends it through GameSender only when it is from
 * 1 up to the node's kind.
 */
package app.ui;

public final class SelectionHandler implements ResultCallback {

    public QuantityDialog menu;

    public SelectionHandler(QuantityDialog menu) {
        this.menu = menu;
    }

    @Override
    public final void onResult(String input, Object temp) {
        SkeletonNode node = (SkeletonNode) temp;
        // Non-numeric or overflowing input keeps 0, which the range check rejects.
        int amount = 0;
        try {
            amount = Integer.parseInt(input);
        } catch (Exception e) {
        }
        if(amount > 0 && amount <= node.kind) {
            GameSender instance = GameSender.getInstance();
            instance.sendPing40(node.index, amount);
        }

    }
}

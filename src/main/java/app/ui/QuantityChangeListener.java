/*
 * Handles a typed quantity: a whole number from 1 up to the source node's kind becomes a new sale
 * item and refreshes the open popup.
 */
package app.ui;

public final class QuantityChangeListener implements ResultCallback {

    public QuantityPrompt app;

    public QuantityChangeListener(QuantityPrompt app) {
        this.app = app;
    }

    @Override
    public final void onResult(String input, Object raw) {
        SkeletonNode link = (SkeletonNode) raw;
        int target = 0;
        try {
            target = Integer.parseInt(input);
        } catch (Exception ignored) {}
        // Non-numeric input leaves target at 0, which this range check rejects.
        if (target > 0 && target <= link.kind) {
            GameState.saleItem = new SkeletonNode(link);
            GameState.saleItem.kind = target;
            ((PopupDialog) GameApp.instance.getServices().getOpenDialog()).updateContent(0f);
        }
    }
}

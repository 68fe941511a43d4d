package app.ui;

public final class QuantityPrompt extends TargetHandler {

    public QuantityPrompt(int typeId, String label) {
        super(typeId, label);
    }

    @Override
    public final void visit(SkeletonNode childHandler) {
        // Nodes whose enabled flag is set are ignored, so no prompt opens and the sale item is left
        // unchanged.
        if (childHandler.enabled) {
            return;
        }
        // Any kind other than 1 asks for a quantity instead of selecting immediately.
        if (childHandler.kind != 1) {
            InputDialog dialog = InputDialog.getInstance();
            dialog.showQuantityPrompt("Chọn số lượng vật phẩm",
                    childHandler, 1L, childHandler.kind, new QuantityChangeListener(this));
            return;
        }
        // Kind 1 needs no prompt: a new node is built and set as the sale item.
        SkeletonNode selectedItem = new SkeletonNode(childHandler);
        selectedItem.kind = 1;
        GameState.saleItem = selectedItem;
        ((PopupDialog) GameApp.instance.getServices().getOpenDialog()).updateContent(0f);
    }
}

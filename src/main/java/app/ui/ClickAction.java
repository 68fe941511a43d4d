package app.ui;

public final class ClickAction extends TargetHandler {
    public ClickAction(int typeId, String label) {
        super(typeId, label);
    }

    @Override
    public void visit(SkeletonNode input) {
        // Clears the chosen sale item before touching the current menu's notifier.
        GameState.saleItem = null;

        ((PopupDialog) GameApp.instance.getServices().getOpenDialog()).updateContent(0f);
    }
}

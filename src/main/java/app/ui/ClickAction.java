package app.ui;

public final class ClickAction extends TargetHandler {
    public ClickAction(int typeId, String label) {
        super(typeId, label);
    }

    @Override
    public void visit(InputValue input) {
        // Clears the shared player profile before touching the current menu's notifier.
        GameState.playerProfile = null;

        GameWindow borderTop1 = context.root.getCurrentMenu();
        Notifier notifier = borderTop1.isPaused();
        notifier.elapsedNanos();
    }
}

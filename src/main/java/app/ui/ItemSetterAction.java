package app.ui;

public final class ItemSetterAction extends CellBase {
    public ItemSetterAction(int i, String str) {
        super(i, str);
    }

    @Override
    public final void visit(InputValue inputValue) {
        // Only the input's index is sent; the rest of the value is ignored.
        GameSender.getInstance().sendPing43(inputValue.index);
    }
}

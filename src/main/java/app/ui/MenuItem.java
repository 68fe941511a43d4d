/*
 * When visited, sends a craft request with its target's trade type, so the target must be a
 * TradeRecord.
 */
package app.ui;

public final class MenuItem extends TargetHandler {

    public MenuItem(int code, String text) {
        super(code, text);
    }

    @Override
    public void visit(SkeletonNode source) {
        GameSender.getInstance().sendCraft(((TradeRecord) target).tradeType);
    }
}

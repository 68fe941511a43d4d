/*
 * Handler whose visit sends a craft option request with the trade type of its target, which must
 * be a TradeRecord.
 */
package app.ui;

public final class ItemNode extends TargetHandler {

    public ItemNode(int constructionPhase, String debugPrefix) {
        super(constructionPhase, debugPrefix);
    }

    @Override
    public void visit(SkeletonNode skeletonNode) {
        GameSender.getInstance().sendCraftOption(((TradeRecord) target).tradeType);
    }
}

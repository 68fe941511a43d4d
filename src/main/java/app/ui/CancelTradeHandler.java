/*
 * Handler whose visit ignores the node and only asks GameSender to send the accept-quest request.
 */
package app.ui;

public final class CancelTradeHandler extends TargetHandler {
    public CancelTradeHandler(int typeId, String label) {
        super(typeId, label);
    }

    @Override
    public final void visit(SkeletonNode node){
        GameSender.getInstance().sendAcceptQuest();
    }
}

/*
 * Handler that, on visiting a node, sends a buy request for the node's index.
 */
package app.ui;

public final class MessageAction extends TargetHandler {

    public MessageAction(int target_index, String s) {
        super(target_index, s);
    }

    @Override
    public final void visit( SkeletonNode input) {
        GameSender.getInstance().sendBuyItem(input.index);
    }

}

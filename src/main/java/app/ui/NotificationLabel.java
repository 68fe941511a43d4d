/*
 * When visiting a skeleton node, sends a ping carrying that node's index.
 */
package app.ui;

public final class NotificationLabel extends TargetHandler {
    public NotificationLabel(int type, String targetID) {
        super(type, targetID);
    }

    @Override
    public void visit(SkeletonNode node) {
        GameSender.getInstance().sendPing12(node.index);
    }
}

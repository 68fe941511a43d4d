/*
 * Sends a ping carrying the visited skeleton node's skeleton id through the shared game sender.
 */
package app.ui;

public final class Action extends TargetHandler {
    public Action(int playerId, String moveName) {
        super(playerId, moveName);
    }

    @Override
    public final void visit(SkeletonNode node) {
        GameSender.getInstance().sendPing25(node.skeleton.id);
    }
}

/*
 * Registers a handler that sends a logout packet when visited, ignoring the node.
 */
package app.ui;

public final class ActionButton2 extends TargetHandler {
    public ActionButton2(int id, String label) {
        super(id, label);
    }

    @Override
    public final void visit(SkeletonNode node) {
        GameSender.getInstance().sendLogoutPacket();
    }
}

/*
 * Handler that, when visited with a node, sends ping 21 carrying that node's index.
 */
package app.ui;

public final class ErrorCode
        extends TargetHandler {

    public ErrorCode(int id, String name) {
        super(id, name);
    }

    @Override
    public final void visit(final SkeletonNode node) {
        GameSender.getInstance().sendPing21(node.index);
    }
}

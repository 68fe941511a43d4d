/*
 * Target handler whose visit sends a ping through GameSender with the visited node's index.
 */
package app.ui;

public final class CodedMessage extends TargetHandler {

    public CodedMessage(int id, String name) {
        super(id, name);
    }

    @Override
    public final void visit(SkeletonNode node) {
        GameSender.getInstance().sendPing66(node.index);
    }
}

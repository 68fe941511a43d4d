/*
 * Handles each visited node by sending a set-level request with its index.
 */
package app.ui;

public final class SlotBar extends TargetHandler {

    public SlotBar(int id, String label) {
        super(id, label);
    }

    @Override
    public final void visit(SkeletonNode node) {
        GameSender.getInstance().sendSetLevel(node.index);
    }

}

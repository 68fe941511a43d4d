/*
 * Handles a visited node by sending a leave-party request carrying that node's index through the
 * shared GameSender.
 */
package app.ui;

public final class ItemOption extends TargetHandler {
    public ItemOption(int id, String name) {
        super(id, name);
    }

    @Override
    public void visit(SkeletonNode targetElement) {
        GameSender.getInstance().sendLeaveParty(targetElement.index);
    }
}

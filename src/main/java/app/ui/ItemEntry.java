/*
 * Target handler that, when visiting a node, sends that node's index through GameSender.
 */
package app.ui;

public final class ItemEntry extends TargetHandler {

    public ItemEntry(int screen, String level)
    {
        super(screen, level);
    }

    @Override
    public final void visit(SkeletonNode node)
    {
        GameSender.getInstance().sendPing13(node.index);
    }
}

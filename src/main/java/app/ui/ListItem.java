/*
 * Visiting a node sends ping 122 with that node's index through the shared game sender.
 */
package app.ui;

public final class ListItem
    extends TargetHandler
{
    public ListItem(int index, String label)
    {
        super(index, label);
    }

    @Override
    public final void visit(SkeletonNode node)
    {
        GameSender.getInstance().sendPing122(node.index);
    }
}

/*
 * A TargetHandler whose visit sends a ping carrying the id of the visited node's skeleton.
 */
package app.ui;

public final class LabeledItem extends TargetHandler
{
    public LabeledItem(int id, String label)
    {
        super(id, label);
    }

    @Override
    public final void visit(SkeletonNode skeletonNode)
    {
        GameSender.getInstance().sendPing22(skeletonNode.skeleton.id);
    }
}

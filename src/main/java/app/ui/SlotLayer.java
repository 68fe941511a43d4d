/*
 * When a skeleton node is visited, sends a ping carrying that node's index.
 */
package app.ui;

public final class SlotLayer extends TargetHandler
{
    public SlotLayer(final int n, final String s) {
        super(n, s);
    }
    
    @Override
    public final void visit(final SkeletonNode skeletonNode) {
        GameSender.getInstance().sendPing20(skeletonNode.index);
    }
}

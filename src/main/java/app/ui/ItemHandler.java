/*
 * Handler that, on visiting a skeleton node, calls sendPing101 with that node's index.
 */
package app.ui;

public final class ItemHandler extends TargetHandler
{
    public ItemHandler(final int n, final String s) {
        super(n, s);
    }
    
    @Override
    public final void visit(final SkeletonNode skeletonNode) {
        GameSender.getInstance().sendPing101(skeletonNode.index);
    }
}

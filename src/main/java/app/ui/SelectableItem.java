package app.ui;

// Cell that passes the visited node's index to GameSender
public final class SelectableItem extends TargetHandler {
    /**
     * Each visited node sends its own index, so visiting order decides the order of pings.
     */
    @Override
    public final void visit(SkeletonNode node) {
        GameSender.getInstance().sendPing60(node.index);
    }

    public SelectableItem(int fontIdx, String text) {
        super(fontIdx, text);
    }
}

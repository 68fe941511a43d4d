/*
 * Visiting any node, whatever its contents, sends a ranking request to the server.
 */
package app.ui;

public final class TextItem extends TargetHandler {
    public TextItem(final int id, final String name) {
        super(id, name);
    }

    @Override
    public final void visit(final SkeletonNode skeletonNode) {
        GameSender.getInstance().sendRequestRanking();
    }
}

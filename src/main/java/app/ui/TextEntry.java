/*
 * A target handler whose visit sends ping 42 with the visited node's index.
 */
package app.ui;

public final class TextEntry extends TargetHandler {
    public TextEntry(int index, String text) {
        super(index, text);
    }

    @Override
    public final void visit(SkeletonNode node) {
        GameSender.getInstance().sendPing42(node.index);
    }
}

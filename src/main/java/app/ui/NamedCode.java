/*
 * Handles a visited SkeletonNode by sending a zone request with its index.
 */
package app.ui;

public final class NamedCode extends TargetHandler {
    public NamedCode(int typeId, String label) {
        super(typeId, label);
    }

    @Override
    public final void visit(SkeletonNode saiyan) {
        GameSender.getInstance().sendRequestZone(saiyan.index);
    }
}

/*
 * Sends an equip request for the visited node's index through the shared game sender.
 */
package app.ui;

public final class EnumOption
extends TargetHandler {
    public EnumOption(int n, String value) {
        super(n, value);
    }

    @Override
    public final void visit(SkeletonNode skeletonNode) {
        GameSender.getInstance().sendEquip(skeletonNode.index);
    }
}

/*
 * On visit, sends a ping built from the target's fields only when the target is a SlotData2; any
 * other target sends nothing.
 */
package app.ui;

public final class LabelTextUpdater extends TargetHandler {

    public LabelTextUpdater(int i, String s) {
        super(i, s);
    }

    @Override
    public final void visit(SkeletonNode node) {
        if (target != null && target instanceof SlotData2) {
            SlotData2 slotData = (SlotData2) target;
            GameSender.getInstance().sendPing53(slotData.level, slotData.icon.index,
                    slotData.icon.parent.slotIndex, slotData.tint.skeleton.id, 1);
        }
    }
}

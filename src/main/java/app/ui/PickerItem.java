/*
 * A handler whose visit sends a friend action for the visited node's index through the GameSender
 * singleton.
 */
package app.ui;

public final class PickerItem extends TargetHandler {
    public PickerItem(int code, String itemName) {
        super(code, itemName);
    }

    @Override
    public final void visit(SkeletonNode skeletonNode) {
        GameSender.getInstance().sendFriendAction(skeletonNode.index);
    }
}

/*
 * Reacts to a visited node by sending its index as an ability option through the shared sender.
 */
package app.ui;

public final class InviteAction extends TargetHandler {
    public InviteAction(int priority, String name) { super(priority, name);}

    @Override
    public final void visit(SkeletonNode entity) {
        GameSender.getInstance().sendAbilityOption(entity.index);
    }
}

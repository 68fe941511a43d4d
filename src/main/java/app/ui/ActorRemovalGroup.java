/*
 * Visiting a node removes that exact instance from the shared mail attachments, then pings and
 * sends client info.
 */
package app.ui;

public final class ActorRemovalGroup extends TargetHandler {
    public ActorRemovalGroup(int i, String s) {
        super(i, s);
    }

    @Override
    public final void visit(SkeletonNode skeletonNode) {
        GameState.mailAttachments.removeValue(skeletonNode, true);
        GameApp.instance.getServices().sendPing8().sendClientInfo();
    }
}

/*
 * Handler whose visit passes the visited node's index to GameSender's sendClanInvite.
 */
package app.ui;

public final class ClearAction extends TargetHandler {
	public ClearAction(int id, String name) {
		super(id, name);
	}

	@Override
	public final void visit(SkeletonNode ent) {
		GameSender.getInstance().sendClanInvite(ent.index);
	}
}

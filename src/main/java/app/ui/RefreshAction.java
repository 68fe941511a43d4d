/*
 * Handler whose visit passes the visited node's index to GameSender's sendPing65.
 */
package app.ui;

public final class RefreshAction extends TargetHandler {

	public RefreshAction(int id, String name) {
		super(id, name);
	}

	@Override
	public final void visit(SkeletonNode ent) {
		GameSender.getInstance().sendPing65(ent.index);
	}
}

/*
 * Target handler whose visit sends a ping naming the visited node's skeleton through the shared
 * game sender.
 */
package app.ui;

public final class PingTargetHandler extends TargetHandler {
	public PingTargetHandler(int typeId, String label) {
		super(typeId, label);
	}

	@Override
	public final void visit(SkeletonNode skeleton) {
		GameSender gameSender = GameSender.getInstance();
		gameSender.sendPing72(skeleton.skeleton.name);
	}
}

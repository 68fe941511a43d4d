/*
 * Target handler that, on visiting a skeleton node, sends a repair request for that node's index
 * through the GameSender singleton.
 */
package app.ui;

public final class LabelledActor extends TargetHandler {
	public LabelledActor(int placeId, String contentLabel) {
		super(placeId, contentLabel);
	}

	@Override
	public final void visit(SkeletonNode node) {
		GameSender gameSender = GameSender.getInstance();
		gameSender.sendRepair(node.index);
	}
}

/*
 * Tooltip handler whose visit ignores the node and calls sendPing41 on the shared GameSender.
 */
package app.ui;

public final class CodeMessage extends TargetHandler {
	public CodeMessage(final int n, final String s) {
		super(n, s);
	}

	@Override
	public final void visit(final SkeletonNode skeletonNode) {

		GameSender sender = GameSender.getInstance();
		sender.sendPing41();
	}
}

/*
 * Target handler that, on visiting any node, sends ping 24 through GameSender.
 */
package app.ui;

public final class TimedAction extends TargetHandler {
	
	public TimedAction(int id, String name) {
		super(id, name);
	}

	@Override
	public final void visit(SkeletonNode node) {
		GameSender.getInstance().sendPing24();
	}
}

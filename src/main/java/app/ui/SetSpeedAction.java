/*
 * Target handler that passes the visited node's index to GameSender's sendPing108.
 */
package app.ui;

public final class SetSpeedAction extends TargetHandler {
	public SetSpeedAction(int pt, String d) { super(pt,d); }
	@Override
	public final void visit(SkeletonNode target) {
		GameSender.getInstance().sendPing108(target.index);
	}
}

/*
 * Target handler that ignores the visited node and calls GameSender's sendPing120.
 */
package app.ui;

public final class ResetAction extends TargetHandler {
	public ResetAction(int pt, String d) { super(pt,d); }
	@Override
	public final void visit(SkeletonNode target) {
		GameSender.getInstance().sendPing120();
	}
}

/*
 * Target handler that, when it visits a skeleton node, sends an achievement for that node's index.
 */
package app.ui;

public final class ContactSink
		extends TargetHandler {
	public ContactSink(int i, String str) {
		super(i, str);
	}

	@Override
	public final void visit(SkeletonNode skeletonNode) {
		GameSender.getInstance().sendAchievement(skeletonNode.index);
	}
}

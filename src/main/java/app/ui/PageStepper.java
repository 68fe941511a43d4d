/*
 * Handler whose visit sends an upgrade-item request with the node's index and its weight minus
 * one.
 */
package app.ui;

public final class PageStepper extends TargetHandler {
	public PageStepper(final int id, final String key) {
		super(id, key);
	}

	@Override
	public final void visit(final SkeletonNode target) {
		GameSender.getInstance().sendUpgradeItem(target.index, target.weight - 1);
	}
}

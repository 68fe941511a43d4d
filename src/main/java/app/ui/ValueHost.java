/*
 * Handles a visited node: kind 1 goes to the server at once with a count of 1, and any other kind
 * first opens a quantity prompt.
 */
package app.ui;

public final class ValueHost extends TargetHandler {

	public ValueHost(int index, String name) {
		super(index, name);
	}

	@Override
	public final void visit(SkeletonNode node) {
		int evt = node.kind;
		if (evt == 1) {
			GameSender.getInstance().sendPing88(node.index, 1);
			return;
		}
		InputDialog.getInstance().showInput("Số lượng", node, 1L, evt,
				new IndexedValueHandler(this, node));
	}
}

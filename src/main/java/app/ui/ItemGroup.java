/*
 * Handles a picked node. For kind 1, it marks the matching entry in GameState.mailAttachments as
 * kind 1, or adds a new node if none matches, then refreshes the open dialog, which it casts to
 * PopupDialog. Any other kind opens a quantity input that starts at 1.
 */
package app.ui;

public final class ItemGroup extends TargetHandler {

	public ItemGroup(int level, String name) {
		super(level, name);
	}

	@Override
	public final void visit(final SkeletonNode node) {
		if (node.kind == 1) {
			boolean found = false;
			for (final SkeletonNode skillWrapper : GameState.mailAttachments) {
				// Entries are matched by index alone, and break stops at the first match, so any
				// later duplicates stay unchanged.
				if (skillWrapper.index == node.index) {
					skillWrapper.kind = 1;
					found = true;
					break;
				}
			}

			// only entries not yet in the history are added as a copy
			if (!found) {
				final SkeletonNode copyWrapper = new SkeletonNode(node);
				// Setting kind here changes only the new node; the node that was passed in keeps
				// its own kind.
				copyWrapper.kind = 1;
				GameState.mailAttachments.add(copyWrapper);
			}

			((PopupDialog) GameApp.instance.getServices().getOpenDialog()).updateContent(0f);
		} else {
			InputDialog.getInstance().showQuantityInput("S\u1ed1 l\u01b0\u1ee3ng", node, 1L, node.kind,
					new QuantityInputListener(this));
		}

		System.out.println("item " + node.layerKey);
	}

}

package app.ui;

public final class ItemGroup extends TargetHandler {

	public ItemGroup(int level, String name) {
		super(level, name);
	}

	@Override
	public final void visit(final SkeletonNode node) {
		// Type 1 skips the quantity dialog; a history entry with the same index is re-marked in
		// place, so no second entry is added for it.
		if (node.typeId == 1) {
			boolean found = false;
			for (final SkeletonNode skillWrapper : GameState.commandHistory) {
				if (skillWrapper.index == node.index) {
					skillWrapper.typeId = 1;
					found = true;
					break;
				}
			}

			// only entries not yet in the history are added as a copy
			if (!found) {
				final SkeletonNode copyWrapper = new SkeletonNode(node);
				copyWrapper.typeId = 1;
				GameState.commandHistory.add(copyWrapper);
			}

			GameScreen.mySkeletonNode.getPanel().getContent().refresh();
		} else {
			InputDialog.getInstance().showQuantityInput("S\u1ed1 l\u01b0\u1ee3ng", node, 1L, node.typeId,
					new QuantityInputListener(this));
		}

		System.out.println("item " + node.skeleton.layerKey);
	}

}

package app.ui;

import java.util.Iterator;

public final class ChangeChecker extends RedDotRenderer {

	public SocialMenu owner;

	public ChangeChecker(SocialMenu owner) {
		this.owner = owner;
	}

	/** Active when any item of a queued category is not enabled yet. */
	@Override
	public final boolean isActive() {
		for (ItemCategory cat : GameState.privateChats) {
			Iterator<PageConfig> it = cat.getItems().iterator();
			while (it.hasNext()) {
				// Returns at the first item not yet enabled; no queued categories or items means
				// false.
				if (! it.next().enabled) return true;
			}
		}
		return false;
	}

}

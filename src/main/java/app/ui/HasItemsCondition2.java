/*
 * Red-dot indicator that is active whenever the friend request collection has any entries.
 */
package app.ui;

public final class HasItemsCondition2 extends RedDotRenderer {
	
	public FriendsMenu targetPanel;
	
	
	public HasItemsCondition2(final FriendsMenu panel) {
		targetPanel = panel;
	}
	
	
	@Override
	public boolean isActive() {
		return (GameState.friendRequests.size != 0);
	}
	
}

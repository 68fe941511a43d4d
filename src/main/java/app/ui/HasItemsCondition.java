/*
 * Lights the red dot while any party or friend request is waiting; the stored menu is never
 * consulted.
 */
package app.ui;

public final class HasItemsCondition extends RedDotRenderer {
    public MainMenu probe;

    public HasItemsCondition(MainMenu probe) {
        this.probe = probe;
    }

    @Override
    public boolean isActive() {
        return GameState.partyRequests.size != 0 || GameState.friendRequests.size != 0;
    }
}

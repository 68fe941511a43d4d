/*
 * Red-dot condition for a friends menu that is on while the shared party request list is not
 * empty.
 */
package app.ui;

public final class NonEmptyCondition extends RedDotRenderer {
    public FriendsMenu source;

    public NonEmptyCondition(FriendsMenu source) { this.source = source; }

    @Override
    public final boolean isActive() {
        return GameState.partyRequests.size != 0;
    }
}

package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ReadyStateChecker extends RedDotRenderer {

    public BackgroundPanel owner;

    /** The HUD chat button's dot: it shows the same unread state. */
    public ReadyStateChecker(RewardCell button) {
    }

    public ReadyStateChecker(BackgroundPanel owner) {
        this.owner = owner;
    }

    /**
     * True as soon as any tile-pool entry or any item in a queued category is disabled. False when
     * every item is enabled or both are empty.
     */
    @Override
    public final boolean isActive() {
        for (PageConfig entry : GameState.teamChat) {
            if (!entry.enabled) return true;
        }
        Array.ArrayIterator categoryIterator = GameState.privateChats.iterator();

        while (categoryIterator.hasNext()) {
            ItemCategory category = (ItemCategory) categoryIterator.next();

            PageConfig item;
            for (Array.ArrayIterator itemIterator = category.getItems().iterator(); itemIterator.hasNext(); ) {
                item = (PageConfig) itemIterator.next();
                if (!item.enabled) {
                    return true;
                }
            }
        }
        return false;
    }
}

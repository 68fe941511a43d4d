/*
 * Shows the red dot when the player's guild save exists and at least one of its quest entries is
 * enabled.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemPanel extends RedDotRenderer {

    public GuildPanel2 items;

    public ItemPanel(GuildPanel2 que) {
        this.items = que;
    }

    @Override
    public final boolean isActive() {
        SaveData save = GameState.myGuild;
        if (save == null) {
            return false;
        }
        // Stops at the first enabled entry; an empty quest list gives false.
        Array.ArrayIterator it = save.quests.iterator();
        while (it.hasNext()) {
            if (((ConfigData) it.next()).enabled) {
                return true;
            }
        }
        return false;
    }
}

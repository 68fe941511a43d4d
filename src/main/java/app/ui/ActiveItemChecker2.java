/*
 * Decides the active state for this RedDotRenderer from the current guild's quests: active once
 * any quest is enabled.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ActiveItemChecker2 extends RedDotRenderer {
    public GuildWindow owner;

    public ActiveItemChecker2(GuildWindow owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isActive() {
        SaveData saveData = GameState.myGuild;
        // With no guild data there is nothing to flag.
        if(saveData == null) return false;
        Array.ArrayIterator iterator = saveData.quests.iterator();
        while (iterator.hasNext()) {
            // Stops at the first enabled quest; an empty quest list falls through to false.
            if (((ConfigData) iterator.next()).enabled) return true;
        }
        return false;
    }
}

/*
 * Decides whether a red-dot indicator shows by scanning the current guild's quest entries for one
 * whose enabled flag is set.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

// Returns true if any item in the theme's quest list is enabled
public final class AnyCheckedRule extends RedDotRenderer {
    public MainMenu source;

    @Override
    public final boolean isActive() {
        SaveData theme = GameState.myGuild;
        // With no guild loaded, the dot stays hidden.
        if (theme == null) {
            return false;
        }

        Array.ArrayIterator iterator = theme.quests.iterator();

        while (iterator.hasNext()) {
            // The scan stops at the first enabled entry; an empty list ends as false.
            if (((ConfigData) iterator.next()).enabled) {
                return true;
            }
        }

        return false;
    }

    public AnyCheckedRule(MainMenu source) {
        this.source = source;
    }
}

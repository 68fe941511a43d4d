/*
 * Reports whether any entry in the shared reward listener list has flags equal to 1, presumably to
 * drive the red-dot indicator this renderer extends.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class GuildMemberList extends RedDotRenderer {

    public EventWindow guild;

    public GuildMemberList(EventWindow window) {
        guild = window;
    }

    @Override
    public final boolean isActive() {
        Array.ArrayIterator iterator = GameState.rewardLists.listeners.iterator();
        while (iterator.hasNext()) {
            // The scan stops at the first match, and an empty list gives false.
            if (((ItemDescriptor) iterator.next()).flags == 1) {
                return true;
            }
        }
        return false;
    }

}

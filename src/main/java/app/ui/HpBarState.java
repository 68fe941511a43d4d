/*
 * Answers isActive by scanning the items, sessions and listeners arrays of GameState.rewardLists
 * in turn, returning true at the first entry whose flags is 1.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class HpBarState extends RedDotRenderer {
    public MainMenu hpBar;

    public HpBarState(MainMenu hpBar) {
        this.hpBar = hpBar;
    }

    @Override
    public final boolean isActive() {
        // Each array's elements are cast to their own entry type, so an element of another type
        // throws ClassCastException.
        Array.ArrayIterator frameIterator = GameState.rewardLists.items.iterator();
        while (frameIterator.hasNext()) {
            if (((FrameEntry) frameIterator.next()).flags == 1) {
                return true;
            }
        }

        Array.ArrayIterator elementIterator = GameState.rewardLists.sessions.iterator();
        while (elementIterator.hasNext()) {
            if (((ElementDescriptor) elementIterator.next()).flags == 1) {
                return true;
            }
        }

        Array.ArrayIterator itemIterator = GameState.rewardLists.listeners.iterator();
        while (itemIterator.hasNext()) {
            if (((ItemDescriptor) itemIterator.next()).flags == 1) {
                return true;
            }
        }

        // Reached only when no entry in any of the three arrays has flags 1, including when all
        // are empty.
        return false;
    }

}

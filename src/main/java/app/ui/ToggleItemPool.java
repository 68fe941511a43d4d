/*
 * Pool that builds RewardDialog instances on the screen of the ListPanel it was given.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ToggleItemPool extends Pool {
    public ListPanel resources;

    public ToggleItemPool(ListPanel listPanel) {
        this.resources = listPanel;
    }

    @Override
    public final Object newObject() {
        return new RewardDialog(resources.screen);
    }
}

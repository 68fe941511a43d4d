/*
 * A libGDX pool that makes a new AreaButton on the drawer panel's screen when no freed button is
 * left.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool8 extends Pool {

    public RegionPanel game;
    public ItemPool8(final RegionPanel drawer) {
        super();
        this.game = drawer;
    }

    @Override
    public final Object newObject() {
        return new AreaButton(game.screen);
    }
}

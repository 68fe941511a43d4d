/*
 * libGDX Pool that builds a new AvatarFrameActor on the factory panel's screen whenever obtain
 * finds no free instance.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class BoundPool extends Pool {
    public InventoryPanel factory;

    public BoundPool(InventoryPanel factory) {
        this.factory = factory;
    }

    @Override
    public final Object newObject() {
        return new AvatarFrameActor(factory.screen);
    }
}

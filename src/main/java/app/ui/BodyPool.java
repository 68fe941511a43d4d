/*
 * Pool that makes new ItemSlotButton objects on the screen of the RankPanel it was given.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class BodyPool extends Pool
{
    public RankPanel factory;
    
    public BodyPool(final RankPanel factory) {
        this.factory = factory;
    }
    
    @Override
    public final Object newObject() {
        return new ItemSlotButton(this.factory.screen);
    }
}

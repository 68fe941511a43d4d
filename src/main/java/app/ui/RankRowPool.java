/*
 * Pool whose new objects are AvatarWidget instances built from the owner's screen.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class RankRowPool extends Pool {

    public ItemListPanel5 owner;

    public RankRowPool(ItemListPanel5 owner) {
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        return new AvatarWidget(owner.screen);
    }
}

/*
 * Pool that builds a new profile dialog on the owner panel's screen whenever no free instance
 * exists.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class CaptionPool extends Pool {
    public ItemListPanel7 owner;

    public CaptionPool(ItemListPanel7 owner) {
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        return new ProfileDialog(this.owner.screen);
    }
}

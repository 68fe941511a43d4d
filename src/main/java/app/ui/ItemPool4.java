package app.ui;

import com.badlogic.gdx.utils.Pool;

/** Creates pooled {@link PooledItem} instances. */
public final class ItemPool4 extends Pool {
    /**
     * The pool invokes this only when its free list is empty.
     */
    @Override
    public final Object newObject() {
        return new FlyingSprite();
    }
}

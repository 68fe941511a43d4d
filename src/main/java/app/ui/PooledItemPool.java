package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * The {@link PooledItemPool} class is a pool of {@link AnimatedIcon2} objects.
 */
public final class PooledItemPool extends Pool {

    /**
     * Creates a new icon for this pool.
     */
    @Override
    public final Object newObject() {

        /*
         * Create a new icon.
         */
        return new AnimatedIcon2();
    }
}

/*
 * Supplies a fresh PooledEffect whenever the pool has no free instance to reuse.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntryPool extends Pool {
    @Override
    public final Object newObject() {
        return new PooledEffect();
    }
}

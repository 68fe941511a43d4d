/*
 * Libgdx pool that makes a new BlastThrower whenever obtain finds no free instance.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class PooledObjectPool extends Pool<BlastThrower> {
    @Override
    public final BlastThrower newObject() {
        return new BlastThrower();
    }
}

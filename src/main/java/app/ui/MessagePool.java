/*
 * Pool whose newObject creates a PooledEffect3 when no freed instance is left to reuse.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class MessagePool extends Pool {
    @Override
    public final Object newObject() {
        return new PooledEffect3();
    }
}

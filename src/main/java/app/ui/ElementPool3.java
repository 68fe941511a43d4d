/*
 * Pool whose newObject creates a fresh PooledAnimation when no free instance exists.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ElementPool3 extends Pool {
    @Override
    public Object newObject() {
        return new PooledAnimation();
    }
}

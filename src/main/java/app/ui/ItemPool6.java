/*
 * Pool that builds a new ResettablePooledEffect when no freed one remains.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool6 extends Pool {
    @Override
    public final Object newObject() {
        return new ResettablePooledEffect();
    }
}

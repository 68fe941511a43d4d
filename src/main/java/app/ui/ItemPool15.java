/*
 * Pool that builds a new ThrowBlastEffect whenever no free instance remains.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool15 extends Pool<ThrowBlastEffect> {
    @Override
    public final ThrowBlastEffect newObject() {
        return new ThrowBlastEffect();
    }
}

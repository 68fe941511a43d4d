/*
 * Libgdx pool creating a new BrightEffect whenever no freed instance remains.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ButtonPool7 extends Pool<BrightEffect> {
    @Override
    public final BrightEffect newObject () {
        return new BrightEffect();
    }
}

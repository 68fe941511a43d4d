/*
 * Pool whose newObject creates a TrailEffect whenever no freed instance is waiting.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class GemEffectPool extends Pool {
    @Override
    public final Object newObject() {
        return new TrailEffect();
    }
}

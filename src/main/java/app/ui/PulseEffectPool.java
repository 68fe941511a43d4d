/*
 * Pool of PulseEffect objects; obtain on an empty pool builds a fresh one.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class PulseEffectPool extends Pool {

    @Override
    public final Object newObject() {
        return new PulseEffect();
    }
}

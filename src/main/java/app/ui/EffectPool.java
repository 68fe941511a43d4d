package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * Pool factory: obtain on an empty pool builds a new TimedFrameEffect.
 */
public final class EffectPool extends Pool<TimedFrameEffect> {
    @Override
    public final TimedFrameEffect newObject() {
        return new TimedFrameEffect();
    }
}

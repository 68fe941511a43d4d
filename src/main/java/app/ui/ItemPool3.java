package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * Pool factory: obtain on an empty pool builds a new TimedFlyerActor.
 */
public final class ItemPool3 extends Pool<TimedFlyerActor> {
    @Override
    public final TimedFlyerActor newObject() {
        return new TimedFlyerActor();
    }
}

package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * Pool factory: obtain on an empty pool builds a new BurningAttackActor.
 */
public final class EffectPool9 extends Pool<BurningAttackActor> {
    @Override
    public final BurningAttackActor newObject() {
        return new BurningAttackActor();
    }
}

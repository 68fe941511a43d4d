package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * Pool factory: obtain on an empty pool builds a new ChimeEffect.
 */
public final class TeamObjectPool extends Pool<ChimeEffect> {
    @Override
    public final ChimeEffect newObject() {
        return new ChimeEffect();
    }
}

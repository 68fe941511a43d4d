/*
 * Pool of BirdEffect instances; newObject builds a fresh one whenever no free instance is left to
 * hand out.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class InstancePool extends Pool<BirdEffect> {
    @Override
    public final BirdEffect newObject() {
        return new BirdEffect();
    }
}

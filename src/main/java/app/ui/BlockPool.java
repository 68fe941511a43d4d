/*
 * Supplies pooled BodyActor objects, each created with a HomingBody child moving at speed 25
 * whenever the pool runs empty.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class BlockPool extends Pool {
    public EffectPool4 factory;

    public BlockPool(EffectPool4 factory) {
        this.factory = factory;
    }

    @Override
    public Object newObject() {
        BodyActor actor = new BodyActor(13, 1f, 7);
        actor.addChildren(new HomingBody(actor).setSpeed(25.0F));
        return actor;
    }
}

/*
 * Pool that builds a BodyActor with a HomingBody child when no free instance is available.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool8 extends Pool {

    public EffectPool4 prototype;

    public EffectPool8(EffectPool4 p) {
        this.prototype = p;
    }

    @Override
    public final Object newObject() {
        BodyActor n = new BodyActor(5, 1.0F, 2);
        // The child holds the new actor and moves at speed 30.
        n.addChildren(new HomingBody(n).setSpeed(30));
        return n;
    }

}

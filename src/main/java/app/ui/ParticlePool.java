package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * Object pool that creates BodyActor instances driven by a HomingBody
 */
public final class ParticlePool extends Pool {
    public EffectPool4 config;

    public ParticlePool(EffectPool4 config) {
        this.config = config;
    }

    @Override
    public final Object newObject() {
        // Each new particle gets its own HomingBody bound to it, at speed 20.
        BodyActor particle = new BodyActor(10, 1f, 5);
        particle.addChildren(new HomingBody(particle).setSpeed(20f));
        return particle;
    }
}

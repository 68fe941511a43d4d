/*
 * Pool whose new objects are BodyActors, each carrying a HomingBody child set to speed 20.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ParticlePool2 extends Pool {

	public EffectPool4 owner;

	public ParticlePool2(EffectPool4 owner) {
		this.owner = owner;
	}

	@Override
	public final Object newObject() {
		BodyActor s = new BodyActor(17, 1.0F, 10);
		s.addChildren(new HomingBody(s).setSpeed(20.0F));
		return s;
	}
}

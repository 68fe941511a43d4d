/*
 * Pool that builds each new element as a BodyActor with one HomingBody child whose speed is set to
 * 20.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ConfiguredPool extends Pool {
	public EffectPool4 template;

	public ConfiguredPool(EffectPool4 effectPool4) {
		template = effectPool4;
	}

	@Override
	public final Object newObject() {
		final BodyActor bodyActor = new BodyActor(2, 1.0f, 1);
		// The homing child is built with the actor it is added to.
		bodyActor.addChildren(new HomingBody(bodyActor).setSpeed(20.0f));
		return bodyActor;
	}
}

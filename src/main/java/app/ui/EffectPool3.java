/*
 * Libgdx pool whose newObject builds a BodyActor with a HomingBody child at speed 20 when no freed
 * instance is available.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool3 extends Pool {
	public EffectPool4 factory;

	public EffectPool3(EffectPool4 factory) {
		this.factory = factory;
	}

	@Override
	public final Object newObject() {
		BodyActor image = new BodyActor(26, 1.0f, 13);
		image.addChildren(new HomingBody(image).setSpeed(20.0f));
		return image;
	}
}

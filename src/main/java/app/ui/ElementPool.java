/*
 * A libGDX pool that builds a new FloatingParticle whenever obtain finds no freed instance to
 * reuse.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ElementPool extends Pool {

	@Override
	public final Object newObject() {
		return new FloatingParticle();
	}
}

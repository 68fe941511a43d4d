/*
 * Box2D ray-cast callback that sets hit[0] when the ray meets a fixture whose user data is a
 * CollisionType. The caller reads the result through the shared array.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class RayHitDetector implements RayCastCallback {

	public CharacterBody owner;

	public boolean[] hit;

	public RayHitDetector(final CharacterBody owner, final boolean[] hit) {
		this.owner = owner;
		this.hit = hit;
	}

	@Override
	public final float reportRayFixture(final Fixture fixture, final Vector2 vector2, final Vector2 vector3, final float n) {
		if (fixture.getUserData() != null && fixture.getUserData() instanceof CollisionType) {
			this.hit[0] = true;
			// Returning 0 ends the ray cast at this fixture.
			return 0.0f;
		}
		// Returning -1 makes Box2D ignore this fixture and keep casting.
		return -1.0f;
	}
}

/*
 * Box2D ray-cast callback that stores, in a vector the caller supplies, where the ray hits a
 * fixture tagged with any collision type except ONE_WAY.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class RayHitCallback3 implements RayCastCallback {
	public final Vector2 hitPoint;

	public RayHitCallback3(Vector2 hitPoint) {
		this.hitPoint = hitPoint;
	}

	@Override
	public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
		Object userData = fixture.getUserData();
		if (userData instanceof CollisionType && (CollisionType) userData != CollisionType.ONE_WAY) {
			hitPoint.set(point);
			// Returning the fraction clips the ray at this point, so the last stored point is the
			// nearest hit.
			return fraction;
		} else {
			// Returning 1 ignores this fixture and lets the ray continue.
			return 1f;
		}
	}
}

/*
 * Box2D ray-cast callback that records in a caller-owned one-element array whether the ray met a
 * fixture whose user data is ONE_WAY.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class OneWayRayCallback2
	implements RayCastCallback
{
	public PhysicsWorld world;
	/**
	 * The callback only ever sets index 0 to true, so the caller resets it before each cast.
	 */
	public boolean[] hit;
	public OneWayRayCallback2(PhysicsWorld world, boolean[] hit) {
		this.world = world;
		this.hit = hit;
	}
	@Override
	public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
		Object obj;

		if ((obj=fixture.getUserData()) != null) {
			if ((obj instanceof CollisionType)
				&&(CollisionType)obj == CollisionType.ONE_WAY) {
				hit[0] = true;
				// Returning 0 ends the whole cast at the first one-way fixture.
				return 0.0F;
			}
		}
		// Returning -1 tells Box2D to ignore this fixture and keep the ray going.
		return -1;
	}
}

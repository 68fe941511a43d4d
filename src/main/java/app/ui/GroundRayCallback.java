/*
 * Box2D ray-cast callback that reports through hitFlags[0] whether the ray met a fixture tagged
 * with a CollisionType other than ONE_WAY.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class GroundRayCallback implements RayCastCallback {

    public PhysicsWorld world;
    public boolean[] hitFlags;

    public GroundRayCallback(PhysicsWorld world, boolean[] hitFlags) {
        this.world = world;
        // The caller keeps this array and reads index 0 after the cast; it is only ever set true
        // here, so it must be cleared beforehand.
        this.hitFlags = hitFlags;
    }

    @Override
    public float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
        // Stop at the first collision fixture that is not a one-way platform
        if (fixture.getUserData() != null && fixture.getUserData() instanceof CollisionType && (CollisionType) fixture.getUserData() != CollisionType.ONE_WAY) {
            hitFlags[0] = true;
            // Returning 0 ends the cast at this hit, while -1 tells Box2D to skip the fixture and
            // continue, so one-way and untagged fixtures are passed through.
            return 0;
        }
        return -1;
    }
}

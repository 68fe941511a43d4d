/*
 * Box2D ray-cast callback that records whether the ray meets a fixture whose user data is an
 * Obstacle. The result goes into the caller's one-element hit array.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class RayHitCallback5 implements RayCastCallback {
    public PhysicsWorld world;
    public boolean[] hit;

    public RayHitCallback5(PhysicsWorld world, boolean[] hit) {
        this.world = world;
        this.hit = hit;
    }

    @Override
    public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
        if (fixture.getUserData() != null && fixture.getUserData() instanceof Obstacle) {
            hit[0] = true;
            // Returning 0 ends the ray cast at the first obstacle found.
            return 0;
        }
        // Returning -1 makes Box2D ignore this fixture and keep casting.
        return -1;
    }
}

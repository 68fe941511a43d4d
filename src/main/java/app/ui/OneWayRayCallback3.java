/*
 * Box2D ray-cast callback that sets hits[0] to true when the ray meets a fixture whose user data
 * is CollisionType.ONE_WAY. The callback never resets the flag, so the caller's array keeps a true
 * result.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class OneWayRayCallback3 implements RayCastCallback {

    public boolean[] hits;
    public PhysicsWorld owner;

    public OneWayRayCallback3(PhysicsWorld owner, boolean[] outSlot) {
        this.owner = owner;
        hits = outSlot;
    }

    @Override
    public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
        if (fixture.getUserData() != null) {
            if (fixture.getUserData() instanceof CollisionType) {
                if (((CollisionType) fixture.getUserData()) == CollisionType.ONE_WAY) {
                    hits[0] = true;
                    // Returning 0 ends the ray cast at the first one-way fixture.
                    return 0f;
                }
            }
        }
        // Returning -1 tells Box2D to skip this fixture and keep casting.
        return -1f;
    }
}

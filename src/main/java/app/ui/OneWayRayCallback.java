/*
 * Box2D raycast callback that reports whether a ray touches any fixture whose user data is
 * CollisionType.ONE_WAY. The result goes into hit[0] of an array the caller supplies and reads
 * back after the cast.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class OneWayRayCallback implements RayCastCallback {

    public PhysicsWorld owner;
    public boolean[] hit;

    public OneWayRayCallback(PhysicsWorld owner, boolean[] hit) {
        this.owner = owner;
        this.hit = hit;
    }

    @Override
    public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
        if (fixture.getUserData() != null)
            // chỉ tính fixture một chiều.
            if (fixture.getUserData() instanceof CollisionType) {
                if ((CollisionType) fixture.getUserData() == CollisionType.ONE_WAY) {
                    // hit[0] is only ever set to true here, so the caller's starting value stays
                    // unless a one-way fixture is reported.
                    this.hit[0] = true;
                    return 0; // dừng raycast tại đây.
                }

            }
        // Returning -1 makes Box2D ignore this fixture and continue, so no other fixture can stop
        // the ray.
        return -1;
    }

}

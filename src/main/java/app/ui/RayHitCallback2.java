/*
 * Box2D ray-cast callback that looks for a solid surface under a character. Fixtures with no
 * CollisionType user data, and ONE_WAY fixtures, return 1, so the ray goes on without being
 * clipped. The first other fixture reported moves the shared hit point and ends the cast.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class RayHitCallback2 implements RayCastCallback
{
    public PhysicsWorld filter;
    public Vector2 hitPoint;
    
    public RayHitCallback2(final PhysicsWorld filter, final Vector2 hitPoint) {
        this.filter = filter;
        this.hitPoint = hitPoint;
    }
    
    @Override
    public final float reportRayFixture(final Fixture fixture, final Vector2 point, final Vector2 normal, final float fraction) {
        if (fixture.getUserData() == null) {
            return 1.0f;
        }
        if (!(fixture.getUserData() instanceof CollisionType)) {
            return 1.0f;
        }
        if ((CollisionType)fixture.getUserData() == CollisionType.ONE_WAY) {
            return 1.0f;
        }
        // Place the hit point half the body's height above the surface and stop the ray
        this.hitPoint.set(this.hitPoint.x, point.y + ((Saiyan)this.filter.userData).getBounds().height / 2.0f);
        // Returning 0 ends the cast, so only one qualifying fixture writes the point. Box2D does
        // not report fixtures by distance, so this may not be the nearest one.
        return 0.0f;
    }
}

package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

// Box2D ray-cast callback: on a hit with a fixture whose user data is a
// CollisionType other than ONE_WAY, moves hitPoint's y to half the player's
// height above the hit and stops the ray.
public final class GroundRayCaster implements RayCastCallback {

    public PhysicsWorld body;
    public Vector2 hitPoint;

    public GroundRayCaster(PhysicsWorld body, Vector2 hitPoint) {
        this.body = body;
        this.hitPoint = hitPoint;
    }

    @Override
    public final float reportRayFixture(Fixture fixture,
                                  Vector2 point,
                                  Vector2 normal,
                                  float fraction) {
        // Returning 1 lets the ray continue past this fixture.
        if (fixture.getUserData() == null
         || !(fixture.getUserData() instanceof CollisionType)
         || (CollisionType) fixture.getUserData() == CollisionType.ONE_WAY) {
            // No user data / unknown type / or only a ONE_WAY tile:  ignore.
            return 1.0F;
        }
        // Place hitPoint half the player's height above the hit and stop the ray.
        hitPoint.set(hitPoint.x,
                point.y + ((Saiyan) body.player).getBounds().height / 2.0F);
        // Returning 0 ends the cast. Box2D reports fixtures in no set order, so this need not be
        // the nearest hit.
        return 0.0F;
    }
}

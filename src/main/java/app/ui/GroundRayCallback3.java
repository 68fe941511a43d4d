/*
 * Box2D ray-cast callback that marks ground when the ray hits a fixture tagged with a
 * CollisionType other than ONE_WAY.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class GroundRayCallback3 implements RayCastCallback {
    public PhysicsWorld actor;
    /**
     * One-element array so the caller can read the hit after the cast.
     */
    public boolean[] groundFlag;

    public GroundRayCallback3(PhysicsWorld player, boolean[] groundBool){
        this.actor = player;
        this.groundFlag = groundBool;
    }

    @Override
    public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
        final Object fixtureData = fixture.getUserData();
        // Returning -1 makes Box2D skip this fixture and continue, so untagged and one-way
        // fixtures never count.
        if(fixtureData == null || !(fixtureData instanceof CollisionType) || (CollisionType)fixtureData == CollisionType.ONE_WAY) return -1;
        groundFlag[0] = true;
        // Zero ends the cast at the first solid hit.
        return 0;
    }
}

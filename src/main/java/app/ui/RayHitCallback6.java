/*
 * Box2D ray-cast callback that records in a shared flag array whether the ray touched any fixture
 * whose user data is a CollisionType.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class RayHitCallback6 implements RayCastCallback
{
    public boolean[] hitFlags;
    public PhysicsWorld stage;

    public RayHitCallback6(PhysicsWorld screen, boolean[] flags)
    {
        this.stage = screen;
        hitFlags = flags;
    }

    @Override
    public final float reportRayFixture(final Fixture fixture, final Vector2 point, final Vector2 normal, final float fraction)
    {
        if (fixture.getUserData() != null && fixture.getUserData() instanceof CollisionType)
        {
            hitFlags[0] = true;
            return 0f; //terminate the ray cast
        }

        // Returning -1 tells Box2D to ignore this fixture and keep casting; hitFlags[0] is only
        // ever set to true here, never cleared.
        return -1;
    }
}

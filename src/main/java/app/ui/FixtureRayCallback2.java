/*
 * Box2D ray-cast callback that reports, through a caller-shared one-element flag array, whether
 * the ray touched any fixture whose user data is a CollisionType.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class FixtureRayCallback2 implements RayCastCallback {
    public CharacterBody owner;
    public boolean[] hitFlags;

    public FixtureRayCallback2(CharacterBody owner,
                               boolean[] hitFlags) {
        this.owner = owner;
        this.hitFlags = hitFlags;
    }

    @Override
    public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
        if (fixture.getUserData() != null && fixture.getUserData() instanceof CollisionType) {
            hitFlags[0] = true;
            // Returning 0 makes Box2D stop the ray cast at this first matching hit.
            return 0.0F;
        } else {
            // Returning -1 tells Box2D to ignore this fixture and continue the cast.
            return -1.0F;
        }
    }
}

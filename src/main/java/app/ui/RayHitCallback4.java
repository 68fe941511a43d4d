/*
 * Box2D ray-cast callback that keeps the CollisionType hit nearest rayEnd and moves the entity's
 * position there. rayStart doubles as the best point so far, and an x of -1 means no hit yet.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class RayHitCallback4 implements RayCastCallback {

    public Entity game;
    public Vector2 rayStart;
    public Vector2 rayEnd;

    public RayHitCallback4(Entity effect, Vector2 start, Vector2 end) {
        this.game = effect;
        this.rayStart = start;
        this.rayEnd = end;
    }

    @Override
    public final float reportRayFixture(final Fixture fixture, final Vector2 vector, final Vector2 vector2, final float n) {
        final Object userData;
        if ((userData = fixture.getUserData()) == null || !(userData instanceof CollisionType)) {
            // Returning 1 makes Box2D ignore this fixture and keep the ray at full length.
            return 1.0f;
        }
        if (this.rayStart.x != -1.0f && !(vector.dst2(this.rayEnd) < this.rayStart.dst2(this.rayEnd))) {
            // Returning the hit fraction clips the ray at this point, even when the hit is not
            // kept.
            return n;
        }
        this.game.position.set(vector);
        this.rayStart.set(vector);
        return n;
    }
}

package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

/**
 * Writes into distance[0] how far below the entity the nearest solid ground lies; one-way
 * platforms count as ground too.
 */
public final class GroundDistanceCallback implements RayCastCallback {
    public Entity entity;
    public float[] distance;

    public GroundDistanceCallback(Entity entity, float[] distance) {
        this.entity = entity;
        this.distance = distance;
    }

    @Override
    public float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
        if (!(fixture.getUserData() instanceof CollisionType))
            return -1;
        distance[0] = entity.getPosition2().y - point.y;
        // Clipping the ray to this hit keeps only the nearest ground.
        return fraction;
    }
}

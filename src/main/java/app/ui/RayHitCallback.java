/*
 * Box2D ray-cast callback that stores the y coordinate of a hit in the caller's array, but only
 * for a fixture whose user data is a CollisionType.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

/**
 * 光线碰撞回调
 *
 */
public final class RayHitCallback implements RayCastCallback {
    /** 游戏场景 */
    public GameScreen2 owner;

    /** 高度 */
    public float[] hitOutput;

    public RayHitCallback(GameScreen2 owner, float[] hitOutput) {
        this.owner = owner;
        this.hitOutput = hitOutput;
    }

    @Override
    public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
        if (fixture.getUserData() != null
                && fixture.getUserData() instanceof CollisionType) {
            // Only index 0 is written, so the array needs at least one element; it keeps its old
            // value if no fixture qualifies.
            hitOutput[0] = point.y;

            // Returning 0 ends the ray cast at this hit.
            return 0;
        }

        // Returning -1 makes Box2D skip this fixture and keep searching.
        return -1;
    }
}

/*
 * Scene node that steers its body actor toward the actor's physics body position. On each act it
 * rotates the body to face that point and sets its velocity to the configured speed.
 */
package app.ui;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class HomingBody extends SceneNode {
    public float interval3;
    public float elapsed;
    public float speed = 30f;

    @Override
    public void act(float delta) {
        steerTowardTarget(delta);
    }

    public HomingBody(BodyActor actor) {
        super(actor);
    }

    public final HomingBody setSpeed(float f) {
        this.speed = f;
        return this;
    }

    /**
     * elapsed only grows here, so once it reaches interval3 the steering runs on every frame; it
     * is skipped while the actor has no pool or its physics body is asleep.
     */
    public void steerTowardTarget(float delta) {
        this.elapsed += delta;
        if (this.elapsed < this.interval3) {
            return;
        }

        BodyActor actor = (BodyActor) userData;
        if (actor.pool != null && actor.physicsBody.getBody().isAwake()) {
            // The direction runs from getPosition2 to the physics body; it is normalized and
            // scaled, so the speed stays 30 regardless of distance unless setSpeed changes it.
            Vector2 vector2 = ((BodyActor) userData).physicsBody.getPosition()
                    .sub(((BodyActor) userData).getPosition2());
            ((BodyActor) userData).getBody().setTransform(((BodyActor) userData).getBody().getPosition(),
                    MathUtils.atan2(vector2.y, vector2.x) * MathUtils.radiansToDegrees);
            ((BodyActor) userData).getBody().setLinearVelocity(vector2.nor().scl(this.speed));
        }
    }
}

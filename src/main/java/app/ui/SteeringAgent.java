/*
 * Eases its body toward a target point on each act call, then on arrival plays a four-frame
 * animation and hands the body to a HomingBody child at speed 30.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class SteeringAgent extends SceneNode {

    public float mass;
    public Vector2 target = new Vector2();
    /**
     * Lerp fraction per act call, not per second: with 0.1, a body at 0 heading for 10 moves to 1,
     * then to 1.9.
     */
    public float speed = (0.1f);

    public SteeringAgent(BodyActor userData) {
        super(userData);
    }

    public final SteeringAgent slowDown(float speed) {
        this.speed = speed;
        return this;
    }

    public final SteeringAgent setMass(float mass) {
        this.mass = mass;
        return this;
    }

    @Override
    public final void act(float delta) {
        // Lerp alone only approaches the target, so the 0.01 tolerance is what ends the easing.
        if (!((BodyActor) this.userData).getPosition2().epsilonEquals(this.target, 0.01f)) {
            ((BodyActor) this.userData).getBody().setTransform(((BodyActor) this.userData).getBody().getPosition()
                    .lerp((this.target), speed), 0);
        } else {
            ((FrameAnimationLoader) ((BodyActor) this.userData).findChild(FrameAnimationLoader.class))
                    .playFrames(new CachedTextureRegion[]{CachedTextureRegion.getById(6), CachedTextureRegion.getById(7), CachedTextureRegion.getById(8), CachedTextureRegion.getById(9)}, 10);
            ((BodyActor) this.userData).addChildren(new HomingBody((BodyActor) this.userData).setSpeed(30.0f));
            ((BodyActor) this.userData).removeChildren(this);
        }
    }

    /**
     * Copies the coordinates, so later changes to the caller's vector don't move the target.
     */
    public final SteeringAgent setTarget(Vector2 position) {
        this.target.set(position);
        return this;
    }
}

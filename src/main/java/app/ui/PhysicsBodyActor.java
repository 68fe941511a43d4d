/*
 * Base for a scene node that moves a mob's physics body each frame. Each act call resets the speed
 * state first if the mob's behavior is active. It then runs the subclass step and finally keeps
 * the sensor body static or dynamic according to the mob type.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;

public abstract class PhysicsBodyActor extends SceneNode {
    public float baseSpeed = 1.0f;
    public final Vector2  resetVelocity = new Vector2(-1, -1);
    public final Vector2 scratchVelocity = new Vector2();
    public float targetSpeed = 0.0f;
    public float resetTimer = 0.0f;
    public Vector2 velocity = new Vector2();
    public final Vector2[] corners = {new Vector2(), new Vector2()};
    /** The same objects under the names the mob's movement uses. */
    public final Vector2[] rayPoints = corners;
    /**
     * This field is the same object as resetVelocity, so applySpeed's reset to (-1, -1) also sets
     * this offset.
     */
    public final Vector2 targetOffset = resetVelocity;

    /** The owner, typed (the same object as SceneNode.userData). */
    public final MobActor userData;

    public PhysicsBodyActor(MobActor playerData) {
        super(playerData);
        this.userData = playerData;
    }

    public final void applySpeed(float target) {
        targetSpeed = target;
        resetTimer = 0f;
        resetVelocity.set(-1, -1);
        // Zeroing the sensor's velocity stops motion left over from the previous target, and mobs
        // without a sensor body are skipped.
        if (userData.sensor() != null)
            userData.sensor().setLinearVelocity(Vector2.Zero);
    }

    public final float getSpeed() {
        float s = baseSpeed;
        // Slowed mobs move at a fifth of their base speed, so a base of 1.0 gives 0.2.
        if (userData.behavior.slowed) s *= 0.2f;
        return s;
    }

    public abstract void step(float dt);

    @Override
    public final void act(float delta) {
        if (userData.behavior.isActive()) {
            applySpeed(1.0f);
        }

        step(delta);

        // mob types mapped to 1 or 2 get a static body, all others a dynamic one
        switch (MobTypeMap.ordinalMap[userData.getMobType().ordinal()]) {
            case 1:
            case 2:
                // The type is checked first so that setType runs only when the body type actually
                // changes.
                if (userData.sensor().getType() != BodyDef.BodyType.StaticBody)
                    userData.sensor().setType(BodyDef.BodyType.StaticBody);
                break;
            default:
                if (userData.sensor().getType() != BodyDef.BodyType.DynamicBody)
                    userData.sensor().setType(BodyDef.BodyType.DynamicBody);
                break;
        }
    }

    /** The mob's speed as its animation data gives it. */
    public final void setPosX(int speed) {
        setBaseSpeed(speed);
    }

    public final void setBaseSpeed(float s) {
        baseSpeed = s;
    }
}

/*
 * Moves a physics entity in a straight line toward a target point at a constant speed and
 * schedules its removal once it is within 0.5 units. It draws a fixed texture region, scaled
 * uniformly by scaleX. The setters return this so they can be chained.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class TargetMover extends PhysicsEntity {
    public Vector2 target = new Vector2();
    public float scaleX = 1, speed = 1;
    public TargetMover(GameScreen2 screen) {
        this.alive = true;
    }
    @Override
    public final void act(float delta) {
        // Velocity is recomputed on every act as the normalized direction times speed. For
        // example, a target 3 units to the right at speed 2 gives (2, 0).
        getBody().setLinearVelocity(
            target.cpy().sub(getPosition2()).nor().scl(speed)
        );
        if (getPosition2().dst(target) <= 0.5f) scheduleRemoval();
    }
    public final TargetMover setTarget(Vector2 pos) {
        target.set(pos);
        return this;
    }
    public final TargetMover setScaleX(float s) {
        scaleX = s;
        return this;
    }
    public final TargetMover setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    @Override
    public final void onInput(Canvas drawer) {
        CachedTextureRegion region = CachedTextureRegion.getById(14);
        drawer.drawSpriteRelative(region, getPosition2().x, getPosition2().y, region.getWidth() * scaleX, region.getHeight() * scaleX, 0, Tier.A_5);
    }
}

/*
 * Launches its bullet's physics body straight along the y axis at the set speed.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class MovingActor extends SceneNode {

    public float speed = 5f;
    public boolean moved;

    public MovingActor(Bullet bullet) {
        super(bullet);
    }

    @Override
    public final void act(float f) {
        // The flag makes the velocity apply only on the first act call, so a later change to speed
        // has no effect.
        if (moved) return;
        moved = true;

        ((Bullet) userData).getBody().setLinearVelocity(new Vector2(0, speed));
    }
}

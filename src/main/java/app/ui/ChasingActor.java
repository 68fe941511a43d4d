/*
 * Each frame it points the bullet's body straight at the target at a fixed speed of 25. Once the
 * bullet is within 0.1 units, it hands a RefreshTask4 to the application thread. setTarget also
 * turns the bullet into a sensor.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

// Moves its bullet toward the target and posts a task once it has arrived.
public class ChasingActor extends SceneNode {
    public Saiyan target;
    public float speed = 25.0f;

    public ChasingActor(Bullet bullet) {
        super(bullet);
    }

    public final void setTarget(Saiyan target) {
        this.target = target;
        ((Bullet)userData).setSensor(true);
    }

    @Override
    public final void act(float delta) {
        // With no target the body keeps whatever velocity it already had.
        if (target == null) return;
        Vector2 diff = new Vector2(
            target.getPosition2().x - ((Bullet)userData).getPosition2().x,
            target.getPosition2().y - ((Bullet)userData).getPosition2().y);
        // result is not used
        MathUtils.atan2(diff.y, diff.x);
        ((Bullet)userData).getBody().setLinearVelocity(diff.nor().scl(speed));
        // Nothing here clears target, so a new task is posted on every frame while the bullet
        // stays in range.
        if (((Bullet)userData).distanceTo(target) <= 0.1f) {
            Gdx.app.postRunnable(new RefreshTask4(this));
        }
    }
}

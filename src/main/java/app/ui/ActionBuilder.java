package app.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

/**
 * A timed move of an effect: after a delay it glides to a target point over a duration (seconds),
 * then stays there. Built with chained calls and handed to BodyActor.setMotion.
 */
public final class ActionBuilder extends SceneNode {
    public float duration = 0.2f, delay, elapsed;
    public final Vector2 from = new Vector2(), to = new Vector2();
    public boolean started;

    public ActionBuilder(BodyActor effect) {
        super(effect);
    }

    public ActionBuilder duration(float seconds) {
        duration = seconds;
        return this;
    }

    public ActionBuilder delay(float seconds) {
        delay = seconds;
        return this;
    }

    public ActionBuilder target(Vector2 point) {
        to.set(point);
        return this;
    }

    @Override
    public void act(float delta) {
        elapsed += delta;
        if (elapsed < delay)
            return;
        BodyActor effect = (BodyActor) userData;
        if (!started) {
            started = true;
            from.set(effect.getPosition2());
        }
        float progress = duration <= 0 ? 1f : Math.min(1f, (elapsed - delay) / duration);
        effect.setTransform(Interpolation.smooth.apply(from.x, to.x, progress), Interpolation.smooth.apply(from.y, to.y, progress), 0f);
    }
}

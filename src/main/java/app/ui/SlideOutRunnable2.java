/*
 * Runnable that slides an actor downward by a set distance over a set duration with smooth easing,
 * then starts a DelayedAction built from the same panel, actor, distance and duration.
 */
package app.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class SlideOutRunnable2 implements Runnable {
    public MainMenuScreen panel;
    public Actor actor;
    public float distance;
    public float speed;

    public SlideOutRunnable2(MainMenuScreen panel, Actor actor, float distance, float speed) {
        this.panel = panel;
        this.actor = actor;
        this.distance = distance;
        this.speed = speed;
    }

    @Override
    public final void run() {
        var manager = this.panel;
        var target = this.actor;
        var moveDistance = this.distance;
        var moveDuration = this.speed;
        // Because this is a sequence, the DelayedAction is created only after the move ends. For
        // example, distance 100 with speed 0.5 lowers y by 100 over half a second before it runs.
        target.addAction(Actions.sequence(
                Actions.moveBy(0f, -moveDistance, moveDuration, Interpolation.smooth),
                Actions.run(new DelayedAction(manager, target, moveDistance, moveDuration))));
    }

}

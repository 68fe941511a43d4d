/*
 * When run, moves the actor 30 units left and 30 up over 0.3 seconds with fastSlow easing, then
 * runs an UpdateTask2 on it.
 */
package app.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class SlideOutRunnable implements Runnable {

  public SlideOutRunnable(final SlidingActor b) {
    this.actor = b;
  }

  @Override
  public final void run() {
    final SlidingActor b = actor;
    b.addAction(Actions.sequence(Actions.moveBy(-30f, 30f, 0.3f, Interpolation.fastSlow), Actions.run(new UpdateTask2(b))));
  }

  public SlidingActor actor;
}

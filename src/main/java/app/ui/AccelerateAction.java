/*
 * Speeds up a homing body: every act call first adds acceleration to speed, then runs the
 * inherited step with it.
 */
package app.ui;

public class AccelerateAction extends HomingBody {
  public float acceleration = 0.0f;
  @Override
  public final void act(float delta) {
    speed += acceleration;
    super.act(delta);
  }
  public final AccelerateAction withAcceleration(float f) {
    acceleration = f;
    return this;
  }
  public AccelerateAction(app.ui.BodyActor target) {
    super(target);
  }
}

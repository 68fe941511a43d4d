package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

/**
 * Ray callback that stops at the first fixture tagged with a collision type.
 */
public final class GroundRayCallback2 implements RayCastCallback {

  public Vector2 hitPoint;
  public DraggableBodyActor body;

  public GroundRayCallback2(DraggableBodyActor body, Vector2 hitPoint) {
    this.body = body;
    this.hitPoint = hitPoint;
  }

  @Override
  public float reportRayFixture (Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
    // ignore fixtures that aren't tagged with a collision type.
    if (!(fixture.getUserData() != null && fixture.getUserData() instanceof CollisionType)) return -1;

      // raise the point by half the player's height.
      hitPoint.y = point.y + (Saiyan.getPlayer().getBounds().height / 2);
    return 0;
  }
}

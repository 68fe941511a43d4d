/*
 * Moves a mob's physics body back and forth on patrol. Each time step has no target, it picks a
 * point a fixed distance to one side of position25, flips facingRight, steers the sensor body
 * there, and then clears the target again. The inherited targetOffset holds that target, and -1 in
 * either coordinate means none is set. Two ray-cast probes, isOnGround and hasGroundAhead, decide
 * whether a walking mob keeps its current target.
 */
package app.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

public final class CharacterBody extends PhysicsBodyActor {
  /**
   * The random start side is flipped with every new target, and it also sets which way
   * isOnGround's ray points.
   */
  public     boolean    facingRight = GameUtils.chance(1, 2);

  public CharacterBody(final MobActor userData) {
    super(userData);
    if (GameUtils.chance(1, 3))
      applySpeed(GameUtils.randomInt(0, 7));
  }
  public final boolean hasGroundAhead() {
    Vector2 velocity = ((MobActor) userData).getSensor2().getLinearVelocity();
    float len = 12F / GameApp.pixelsPerUnit;
    Rectangle bounds = ((MobActor) userData).getBounds();
    Vector2 position = ((MobActor) userData).getPosition2();
    final boolean[] hit = {false};
    // diagonal ray ahead, from the top front edge downwards
    rayPoints[0].set(position.x + (bounds.width / 2F) * (velocity.x < 0 ? -1 : 1), position.y + bounds.height / 2F);
    // The ray reaches 12 pixels, in world units, past the front edge. The front is taken from the
    // sign of the sensor's x velocity, and zero counts as right.
    rayPoints[1].set(position.x + (bounds.width / 2F + len) * (velocity.x < 0 ? -1 : 1), position.y - bounds.height / 2F);
    World world = ((GameScreen2) ((MobActor) userData).userData).getWorld();
    world.rayCast(new RayHitDetector(this, hit), rayPoints[0], rayPoints[1]);
    // The second ray is cast only if the first left hit[0] false.
    if (!hit[0]) {
      // second diagonal ray ahead, from the bottom front edge upwards
      rayPoints[0].set(position.x + (bounds.width / 2F) * (velocity.x < 0 ? -1 : 1),
              position.y - (bounds.height / 2F));
      rayPoints[1]
              .set(position.x + (bounds.width / 2F + len) * (velocity.x < 0 ? -1 : 1),
                      position.y + (bounds.height / 2F));

      ((GameScreen2) ((MobActor) userData).userData).getWorld().rayCast(new FixtureRayCallback(this, hit), rayPoints[0],
              rayPoints[1]);
    }
    return hit[0];
  }

  @Override
  public final void step(final float dt) {
    MobActor monsterData = (MobActor) userData;
    // This check runs before the switch, so a HURT mob is stopped on every step.
    if (monsterData.getMode() == EffectType.HURT) {
      monsterData.getSensor2().setLinearVelocity(Vector2.Zero);
    }
    // Only IDLE and MOVE move the body (a patrol); every other mode does nothing here.
    switch (monsterData.getMode()) {
      case IDLE:
      case MOVE:
        if (monsterData.getSensor2() == null)
          return;
        resetTimer += dt;
        // Steering does not start until resetTimer has built up to targetSpeed.
        if (resetTimer < targetSpeed) {
          return;
        }
        boolean followPlayer = monsterData.getConfig().port == 2;

        // For example, with facingRight true, position25.x 10, maxPlayers 64 and pixelsPerUnit 32,
        // the target x is 10 - 2 = 8, and facingRight becomes false.
        if (targetOffset.x == -1 || targetOffset.y == -1) {
          float targetLimit = monsterData.getConfig().maxPlayers;

          targetLimit /= GameApp.pixelsPerUnit;
          targetOffset.set(facingRight ? monsterData.position25.x - targetLimit : monsterData.position25.x
                  + targetLimit, monsterData.position25.y);
          facingRight = !facingRight;
        }
        scratchVelocity.set(targetOffset).sub(monsterData.getPosition2());
        if (followPlayer) {
          monsterData.getSensor2().setLinearVelocity(scratchVelocity.nor().scl(getSpeed()));
        } else {
          // Only the x velocity is steered; the current y velocity is kept.
          monsterData.getSensor2().setLinearVelocity(scratchVelocity.nor().scl(getSpeed()).x,
                  monsterData.getSensor2().getLinearVelocity().y);
        }
        if (!targetOffset.epsilonEquals(monsterData.getPosition2(), followPlayer ? .3F : .5F)) {
          if (followPlayer) {
            // Keep the target until the mob has passed it in the flipped facing direction.
            if (!(facingRight && monsterData.getPosition2().x > targetOffset.x || !facingRight
                    && monsterData.getPosition2().x < targetOffset.x)) {
              return;
            }
          } else if (isOnGround() && !hasGroundAhead()) {
            return;
          }
        }
        if (GameUtils.chance(30, 100))
          applySpeed(GameUtils.randomInt(1, 5));
        // Clearing the target makes the next step pick the opposite side.
        targetOffset.set(-1, -1);
        break;
    }
  }
  public final boolean isOnGround() {
    float len = 15F / GameApp.pixelsPerUnit;
    Vector2 position = ((MobActor)userData).getSensor2().getPosition();

    rayPoints[0].set(position.x, position.y);
    // The ray runs diagonally down and forward from the sensor centre. It ends len beyond both the
    // half-width and the half-height.
    rayPoints[1].set(position.x + (((MobActor)userData).getBounds().width / 2F + len) * (facingRight ? +1 : -1),
            position.y - ((MobActor)userData).getBounds().height / 2F - len);
    boolean[] hit = {false};
    ((GameScreen2) ((MobActor)userData).userData).getWorld().rayCast(
            new FixtureRayCallback2(this, hit), rayPoints[0],
            rayPoints[1]);
    return hit[0];
  }
}

/*
 * Box2D ray-cast callback that records in slot 0 of a caller-shared boolean array whether the ray
 * meets a fixture whose user data is CollisionType.ONE_WAY.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class OneWayRayCastCallback implements RayCastCallback {
   public PhysicsWorld world;
   public boolean[] hits;

   public OneWayRayCastCallback(PhysicsWorld physicsWorld, boolean[] b) {
      this.world = physicsWorld;
      this.hits = b;
   }

   @Override
   public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
      // Returning 0 ends the ray cast at the first one-way hit, while -1 makes Box2D ignore any
      // other fixture and continue.
      if (fixture.getUserData() != null
         && fixture.getUserData() instanceof CollisionType
         && (CollisionType)fixture.getUserData() == CollisionType.ONE_WAY) {
         this.hits[0] = true;
         return 0.0F;
      } else {
         return -1.0F;
      }
   }
}

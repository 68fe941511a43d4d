/*
 * A Box2D ray-cast callback that records, in the first slot of a boolean array shared with the
 * caller, whether the ray met a fixture whose user data is a CollisionType.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.RayCastCallback;

public final class FixtureRayCallback implements RayCastCallback {
   public CharacterBody owner;
   public boolean[] hitFlags;

   public FixtureRayCallback(CharacterBody owner, boolean[] hitFlags) {
      this.owner = owner;
      this.hitFlags = hitFlags;
   }

   @Override
   public final float reportRayFixture(Fixture fixture, Vector2 point, Vector2 normal, float fraction) {
      // Stop the ray cast at the first fixture carrying collision data, ignore all others
      if (fixture.getUserData() != null && fixture.getUserData() instanceof CollisionType) {
         this.hitFlags[0] = true;
         // Returning 0 ends the whole ray cast, so Box2D reports no further fixtures.
         return 0.0F;
      } else {
         // Returning -1 makes Box2D skip this fixture and continue the ray.
         return -1.0F;
      }
   }
}

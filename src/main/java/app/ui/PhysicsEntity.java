package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.BodyDef;

public abstract class PhysicsEntity extends Entity {
   public boolean alive;
   public PhysicsEntity() {
      super(-1, 9);
   }
   @Override
   public final void createBody(BodyFactory f) {
      body = BodyFactory.createCircle(world, 0.0f, 0.0f, 1.0f,
            BodyDef.BodyType.DynamicBody, this, GuildPermissions.ROLE_1_ALT, true);
      // A zero gravity scale means world gravity never pulls this dynamic body.
      body.setGravityScale(0.0f);
   }
   /**
    * Returns whether or not this entity is touchable.
    *
    * @return always {@literal true}
    */
   @Override
   public final boolean isTouchable() {
      return true;
   }
   /** Places the effect at (x, y), moving up at vy. */
   public void reset(float x, float y, float vy) {
      setTransform(x, y, 0f);
      if (body != null)
         body.setLinearVelocity(0f, vy);
   }

   /**
    * Posts a runnable for this entity to the application thread.
    */
   public void scheduleRemoval() {
      // The runnable runs on a later frame, never during this call.
      Gdx.app.postRunnable(new RefreshRunnable(this));
   }
}

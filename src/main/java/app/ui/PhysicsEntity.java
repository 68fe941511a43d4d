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
      body = BodyFactory.createCircle(settingsPanel, 0.0f, 0.0f, 1.0f,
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
   /**
    * Posts a runnable for this entity to the application thread.
    */
   public void scheduleRemoval() {
      // The runnable runs on a later frame, never during this call.
      Gdx.app.postRunnable(new RefreshRunnable(this));
   }
}

/*
 * A physics-backed effect entity whose count, scale and type travel through the Entity constructor
 * as ObjectValues and are unpacked in onParentChanged. onParentChanged also takes a pooled Array
 * and attaches the animation, and dispose hands that Array back. Each act call checks physicsBody
 * and hands follow-up work to the render thread as posted tasks.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;

public final class BodyActor extends Entity {
   public Entity physicsBody;
   public Array pool;
   public int count;
   public float scale = 1;
   public int type = -1;
   public boolean ready;

   public BodyActor (int count, float scale, int type) {
      // The arguments are not stored here; onParentChanged reads them back by index 0, 1 and 2.
      super(-1, 13, new ObjectValues(count, scale, type));
   }

   /** Moves the effect along the given motion, which it then carries as a child. */
   public final void setMotion (ActionBuilder motion) {
      addChildren(motion);
   }

   /** The animation that draws the effect. */
   public final SceneNode getActor () {
      return findChild(FrameAnimationLoader.class);
   }

   @Override
   public final void createBody (BodyFactory factory) {
      body = BodyFactory.createCircle(world, 0, 0, 10,
         BodyDef.BodyType.DynamicBody, this, GuildPermissions.ROLE_128, true);
      // Zero gravity scale keeps this dynamic body from falling under world gravity.
      body.setGravityScale(0);
   }

   @Override
   public final void act (float delta) {
      if (physicsBody == null || !physicsBody.isVisible2() || physicsBody.isDisposed()) {
         // Posts a new RefreshTask on every act call while physicsBody stays missing, hidden or
         // disposed.
         Gdx.app.postRunnable(new RefreshTask(this));
      }
   }

   @Override
   public final void onParentChanged (ObjectValues values) {
      this.pool = (Array)ArrayPool.getInstance().obtain();
      this.count = (int)values.get(0);
      this.scale = (float)values.get(1);
      this.type = (int)values.get(2);
      this.addChildren(new FrameAnimationLoader(this));

   }

   @Override
   public final void onSelected (Object source) {
      if (source.equals(physicsBody)) {
         Gdx.app.postRunnable(new SoundEffectTask2(this));
      }
   }

   @Override
   public final void dispose () {
      super.dispose();
      if (pool != null) {
         pool.clear();
         ArrayPool.getInstance().free(this.pool);
      }
      // Nulling the field makes a second dispose skip the clear and free.
      pool = null;

   }
}

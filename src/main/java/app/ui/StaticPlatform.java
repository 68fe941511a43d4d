/*
 * Static animated platform whose frames come from a registry entry chosen at construction.
 * onParentChanged reads the registry id and position from the passed values and builds a hidden
 * blinking child. createBody then uses that stored position, so it must run afterwards.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;

public final class StaticPlatform extends Entity {

   public int frameIndex;
   public long lastFrameTime;
   public Vector2 position19;
   public IdRegistry2 config;

   public StaticPlatform(int stateIndex, int configIndex, Vector2 offset) {
      super(stateIndex, 12, new ObjectValues(configIndex, offset));
   }

   @Override
   public final void createBody(BodyFactory factory) {
      // A dynamic circle of radius 40 is created and then switched to static, so the body never
      // moves.
      body = BodyFactory.createCircle(world, 0, 0, 40, BodyDef.BodyType.DynamicBody, this, GuildPermissions.ROLE_32, false);
      body.setSleepingAllowed(false);
      body.setType(BodyDef.BodyType.StaticBody);
      setTransform(position19, 0);
   }

   @Override
   public final void act(float delta) {
      // The interval is 1000 / config.size ms; a size of 10 gives a new frame every 100 ms. A size
      // of zero would throw ArithmeticException.
      if (GameUtils.hasElapsed(lastFrameTime, 1000 / config.size)) {
         lastFrameTime = System.currentTimeMillis();
         ++frameIndex;
      }
      // This check runs on every act, not only when the timer fires, so the index stays within
      // config.values.
      if (frameIndex > config.values.length - 1) frameIndex = 0;
   }

   @Override
   public final void onParentChanged(ObjectValues values) {
      StackedItem container = new StackedItem(this, Vector2.Zero, 1, 1, 30);
      container.addWithGap(actor = (BlinkingActor2)
         new BlinkingActor2(this).setVisible(false), 10);
      addChildren(container);
      // Value 0 is the registry id and value 1 is the platform position.
      config = IdRegistry2.find((Integer) values.get(0));
      position19 = (Vector2) values.get(1);
   }

   @Override
   public final void onInput(Canvas g) {
      CachedTextureRegion region = CachedTextureRegion.getById(config.values[frameIndex]);
      // The sprite is drawn half the bounds height below the offset.
      g.drawSpriteAligned(region, offset.x, offset.y - getBounds().height / 2, 0, Tier.A_8);
   }
}

/*
 * Plays a one-shot, four-frame effect attached to an entity and then detaches itself. Each act
 * first forwards any pending aura sound entry of a layer-1 target as effect 17 at the target's
 * position, then advances the frame on a timer. After the last frame it detaches, which puts the
 * target back into FLY_UP or IDLE mode. Instances return to the shared POOL when released.
 */
package app.ui;

public final class BirdEffect extends BaseWidget {

   public static final InstancePool POOL = new InstancePool();
   public static final int[] frameDurations = {0, 0, 0, 0};
   public long lastFrameTime;
   public int frameIndex;
   public int frameLimit = 50;

   public BirdEffect() {}

   @Override
   public final void act(final float delta) {
      // Only the first queued entry is sent; clearing the whole list afterwards drops any others.
      if (current != null && current.layer == 1
            && !((Saiyan) current).aura.soundDuration.isEmpty()) {
         ((GameScreen2) ((Saiyan) current).userData).routeItem(
            EffectPool4.getInstance().obtainEffect(17,
               ((Saiyan) current).aura.soundDuration.get(0),
               current.getPosition2().x, current.getPosition2().y)
         );
         ((Saiyan) current).aura.soundDuration.clear();
      }

      if (GameUtils.hasElapsed(lastFrameTime, frameLimit)) {
         lastFrameTime = System.currentTimeMillis();
         // With four entries and a 50 ms limit the effect lasts about 200 ms: indices 0 to 3, then
         // the fifth tick wraps and detaches.
         if (++frameIndex > frameDurations.length - 1) {
            frameIndex = 0;
            detach();
         }
      }
   }

   @Override
   public final void detach() {
      // Chooses FLY_UP when the target has gravity off, otherwise IDLE.
      if (current != null && current.layer == 1) {
         ((Saiyan) current).setMode(((Saiyan) current).gravityOff
            ? EffectType.FLY_UP : EffectType.IDLE);
      }
      frameIndex = 0;
      super.detach();
   }

   @Override
   public final BaseWidget attach(final Entity target) {
      super.attach(target);
      // Restarts the timer so frame 0 gets its full duration from the moment of attaching.
      lastFrameTime = System.currentTimeMillis();
      return this;
   }

   @Override
   public final void releaseResources() {
      POOL.free(this);
   }

   @Override
   public final void onInput(final Canvas g) {
      // Because && binds tighter than ||, drawing is skipped when there is no target or when a
      // layer-1 target is paused.
      if (current == null || current.layer == 1
            && ((Saiyan) current).paused) return;
      // The array entries are used here as texture region ids.
      CachedTextureRegion region = CachedTextureRegion.getById(frameDurations[frameIndex]);
      float x = current.getPosition2().x, y = current.getPosition2().y;
      int flip;
      flip = current.facingLeft ? -1 : 1;
      region.setFlipX(current.facingLeft);
      g.drawSpriteAligned(region, x + .35f * flip, y - .080f, 0, Tier.A_5);
      // Clears the flip so the flip state set here does not stay on the region after this draw.
      region.resetFlip();
   }
}

/*
 * Steps through eight frames on a timer and draws the current frame on the current entity,
 * mirrored by its facing and shifted down by half its height. Nothing is drawn when there is no
 * current entity, or when it is on layer 1 and charging.
 */
package app.ui;

public final class BubbleSpawner extends BaseWidget {
   public static final DefaultPool POOL = new DefaultPool();
   public static final int[] FRAME_INDICES = {23, 24, 25, 26, 27, 28, 29, 30};
   public long lastFrameTime;
   public int frameIndex;
   public int frameDelay = 50;
   @Override
   public final void act(float delta) {
      // Zero marks an unstarted timer, so the first call seeds it before the delay check.
      if (lastFrameTime == 0) {
         lastFrameTime = System.currentTimeMillis();
      }
      if (!GameUtils.hasElapsed(lastFrameTime, frameDelay)) {
         return;
      }
      lastFrameTime = System.currentTimeMillis();
      // With eight entries, incrementing from 7 gives 8, which exceeds 7, so the index wraps to 0
      // and onCycleComplete runs once per full cycle.
      if (++frameIndex > FRAME_INDICES.length - 1) {
         frameIndex = 0;
         onCycleComplete();
      }
   }
   @Override
   public final void releaseResources() {
      // Cleared so that a reused pooled instance reseeds its timer on its next act.
      lastFrameTime = 0;
      POOL.free(this);
   }
   @Override
   public final void onInput(Canvas c) {
      if (current == null || current.layer == 1 && (((Saiyan)current).charging)) {
         return;
      }
      CachedTextureRegion effect = CachedTextureRegion.getById(FRAME_INDICES[frameIndex]);
      effect.setFlipX(current.facingLeft);
      c.drawSpriteAligned(effect, current.getPosition2().x,
            current.getPosition2().y - current.getBounds().height / 2.0f, 0.0f, Tier.A_8);
      effect.resetFlip();
   }
}

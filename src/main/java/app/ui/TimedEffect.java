/*
 * One-shot animation that draws six sprite frames at the current entity's position, one every 50
 * ms, then detaches itself. releaseResources zeroes the timer and returns the effect to the shared
 * pool, so a reused effect restarts its timing.
 */
package app.ui;

public final class TimedEffect extends BaseWidget {
   public static final int[] frameIndexes = new int[]{168, 169, 170, 171, 172, 173};
   public static WidgetPool2 effectPool = new WidgetPool2();
   public int frameIndex;
   public int frameDuration = 50;
   public long lastFrameTime;

   // Advances one frame per frameDuration; detaches after the last frame.
   @Override
   public final void act(float delta) {
      // Zero means not started, so the first act call only starts the clock and does not advance a
      // frame.
      if (this.lastFrameTime == 0) {
         this.lastFrameTime = System.currentTimeMillis();
      }
      if (GameUtils.hasElapsed(this.lastFrameTime, this.frameDuration)) {
         this.lastFrameTime = System.currentTimeMillis();
         // Past the last index (5) the effect wraps to 0 and detaches, so a full run lasts about 6
         // × 50 = 300 ms.
         if (++this.frameIndex > frameIndexes.length - 1) {
            this.frameIndex = 0;
            this.detach();
         }

      }
   }

   @Override
   public final void detach() {
      super.detach();
      // Resetting here means a pooled effect always restarts from the first frame.
      this.frameIndex = 0;
   }

   @Override
   public final void releaseResources() {
      this.lastFrameTime = 0;
      effectPool.free(this);
   }

   @Override
   public final void onInput(Canvas canvas) {
      Entity character = current;
      // Not drawn while the character is charging.
      if (character == null || character.layer == 1 && ((Saiyan)character).charging) {
         return;
      }
      canvas.drawSpriteAligned(CachedTextureRegion.getById(frameIndexes[this.frameIndex]), current.getPosition2().x, current.getPosition2().y, 0.0F, Tier.A_5);
   }
}

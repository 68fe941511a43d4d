/*
 * Plays a pooled nine-frame effect on its current target. act advances one frame every frameDelay
 * milliseconds and detaches after the last frame, which returns the target to idle.
 * releaseResources clears the timer and returns the object to the pool. Frames are drawn at 1.5
 * times their size, 0.6 units ahead of the target.
 */
package app.ui;

public final class FrameAnimation5 extends BaseWidget {
   public static ReusablePool pool = new ReusablePool();

   public long lastFrameTime;

   public int frameIndex;

   public int frameDelay = 50;

   public static final int[] frameIds = new int[]{559, 560, 561, 562, 563, 564, 565, 566, 567};

   @Override
   public final void act(float delta) {
      // A zero timestamp marks a new or released instance, so timing starts from the first act
      // call.
      if(this.lastFrameTime == 0) {
         this.lastFrameTime = System.currentTimeMillis();
      }
      if(GameUtils.hasElapsed(this.lastFrameTime, (long)this.frameDelay)) {
         this.lastFrameTime = System.currentTimeMillis();
         ++this.frameIndex;
         // Example: after the last frame the index becomes 9, which exceeds 8, so it wraps to 0
         // and the effect detaches.
         if(this.frameIndex > frameIds.length - 1) {
            this.frameIndex = 0;
            this.detach();
         }
      }

   }

   @Override
   public final void detach() {
      this.current.setMode(EffectType.IDLE);
      this.frameIndex = 0;
      super.detach();
   }

   @Override
   public final void releaseResources() {
      this.lastFrameTime = 0;
      pool.free(this);
   }

   @Override
   public final void onInput(Canvas canvas) {
      // Drawing is skipped when there is no target or for a blocked target in state 1; such a
      // target must be a Saiyan for the cast to succeed.
      if(this.current != null && (this.current.layer != 1 || !((Saiyan)this.current).charging)) {
         CachedTextureRegion frame = CachedTextureRegion.getById(frameIds[this.frameIndex]);
         frame.setFlipX(this.current.facingLeft);
         float x = this.current.getPosition2().x;
         float y = this.current.getPosition2().y;
         float drawX;
         float offsetY;
         // The branches differ only in vertical offset: 0.12 above for a right-facing Saiyan, 0.15
         // below otherwise.
         if(this.current instanceof Saiyan && ((Saiyan)this.current).facingRight) {
            drawX = x + (float)(this.current.facingLeft?-1:1) * 0.6F;
            offsetY = 0.12F;
         } else {
            drawX = x + (float)(this.current.facingLeft?-1:1) * 0.6F;
            offsetY = -0.15F;
         }

         canvas.drawSpriteRelative(frame, drawX, y + offsetY, frame.getWidth() * 1.5F, frame.getHeight() * 1.5F, 0.0F, Tier.A_5);
         frame.resetFlip();
      }

   }
}

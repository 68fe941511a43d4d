/*
 * Draws a button whose image cycles through the frame ids in an item's effects list, then lets the
 * base button draw on top. Frames advance only while the button is checked, and the set delay
 * controls how fast.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Button that changes its image frame by frame.
 */
public final class AnimatedButton extends BaseButton {

   public NinePatchCache sprite = NinePatchCache.getUniform("mainimg/45", 12);
   public ItemType frames;
   public long lastFrameTime;
   public int frameIndex, frameDelay;

   public AnimatedButton(Canvas canvas) {
      super(canvas);
   }

   public AnimatedButton setFrames(ItemType frames) {
      this.frames = frames;
      frameIndex = 0;
      // Treats level as frames per second: a level of 10 gives 1000 / 10 = 100 ms between frames.
      frameDelay = (int) (1_000f / frames.level);
      return this;
   }

   @Override
   public void draw(Batch batch, float alpha) {
      if (frames == null) {
         return;
      }
      // An unchecked button keeps showing its current frame, and the timer is reset only when a
      // frame actually advances.
      if (isChecked() && GameUtils.hasElapsed(lastFrameTime, frameDelay)) {
         frameIndex++;
         lastFrameTime = System.currentTimeMillis();
         // Wraps to the first frame after the last one, so the index always stays inside effects.
         if (frameIndex > frames.effects.length - 1) {
            frameIndex = 0;
         }
      }
      CachedTextureRegion drawable = CachedTextureRegion.getById(frames.effects[frameIndex]);
      // Uses the smaller ratio so the frame fits without distortion: a 100x50 button with a 20x20
      // frame gives min(5, 2.5) = 2.5, a 50x50 image offset 25 on x and 0 on y.
      float scale = Math.min(getWidth() / (float) drawable.getWidth(),
         getHeight() / (float) drawable.getHeight());
      float width = (int) (scale * drawable.getWidth());
      float height = (int) (scale * drawable.getHeight());
      screen.drawSprite(drawable, getX() + ((getWidth() - width) / 2), getY() + ((getHeight() - height) / 2), width,
         height, 0.0f, Tier.A_7);
      super.draw(batch, alpha);
   }
}

/*
 * Plays a looping frame sequence that follows a player entity. act advances the frame on a timer,
 * and onInput draws the current frame at the entity's position plus the registry's offsets,
 * mirrored to match the way the entity faces.
 */
package app.ui;

/**
 * Basic animated effect following a player.
 */
public final class AnimatedIcon3 extends SceneNode {

   public ObjectRegistry registry;
   public int frameIndex;
   public long lastFrameTime;

   public AnimatedIcon3(Saiyan entity) {
      super(entity);
   }

   public void setFrame(int frameId) {
      // Resets the index because the new sequence may have fewer frames than the old one.
      registry = ObjectRegistry.lookup(frameId);
      frameIndex = 0;
   }

   @Override
   public void onInput(Canvas canvas) {
      if (registry == null) {
         return;
      }
      CachedTextureRegion effect = CachedTextureRegion.getById(registry.values[frameIndex]);
      effect.setFlipX(((Saiyan) userData).facingLeft);
      canvas.drawSpriteAligned(effect,
         ((Saiyan) userData).getPosition().x + registry.scaleX,
         ((Saiyan) userData).getPosition().y + registry.scaleY,
         0.0f, Tier.A_5);
      // Undoes the flip so the region is not left mirrored for its next draw.
      effect.resetFlip();
   }

   @Override
   public void act(float delta) {
      if (registry == null) {
         return;
      }
      // Treats flags as frames per second with integer division: 8 gives 1000 / 8 = 125 ms per
      // frame.
      if (GameUtils.hasElapsed(lastFrameTime, 1_000 / registry.flags)) {
         lastFrameTime = System.currentTimeMillis();
         frameIndex++;
         if (frameIndex >= registry.values.length) {
            frameIndex = 0;
         }
      }
   }
}

/*
 * A pooled ki-blast throw animation attached to an entity plays frame by frame. act advances one
 * frame every 50 ms and onInput draws the current frame beside the entity. After the last frame,
 * detach switches a layer-1 entity to a throw mode and may attach an aura effect. releaseResources
 * resets the timing and returns the instance to the shared pool for reuse.
 */
package app.ui;

public final class ThrowBlastEffect extends BaseWidget {
   public static ItemPool15      effectPool;
   /**
    * Texture ids of the six animation frames, played in order.
    */
   public static final   int[]                frameIndices;
   /**
    * Zero means the animation has not started yet, and act seeds it on the first tick.
    */
   public        long                 lastFrameTime;
   public        int                  frameIndex;
   public final  int                  frameInterval;

   public ThrowBlastEffect(){
      this.frameInterval = 50;
   }

   @Override
   public final void act(final float n){
      if(this.lastFrameTime == 0){
         this.lastFrameTime = System.currentTimeMillis();
      }
      if(GameUtils.hasElapsed(this.lastFrameTime, this.frameInterval)){
         this.lastFrameTime = System.currentTimeMillis();
         // With six frames the index runs 0..5. The increment after frame 5 gives 6 > 5, so the
         // effect detaches after about 6 x 50 = 300 ms.
         if(++this.frameIndex > ThrowBlastEffect.frameIndices.length - 1){
            this.detach();
         }
      }
   }

   @Override
   public final void detach(){
      final Entity current = this.current;
      // Entities on layer 1 are cast to Saiyan here and in onInput.
      if(current != null && current.layer == 1){
    	  final Saiyan playerActor = (Saiyan)current;
         // The air variant is chosen when the player's gravity is off; otherwise the ground throw
         // is used.
         current.setMode(playerActor.gravityOff ?
              EffectType.KI_BLAST_THROW_AIR : 
               EffectType.KI_BLAST_THROW);
         // A pooled aura effect is attached only when the player's aura has pending entries.
         if(!playerActor.aura.pending.isEmpty()){
            final BirdEffect auraEffect = (BirdEffect)BirdEffect.POOL.obtain();
            auraEffect.attach(this.current);
            this.current.addChildren(auraEffect);
         }
      }
      super.detach();
   }

   @Override
   public final void releaseResources(){
      // Clearing both fields lets a reused instance restart from frame 0 with a fresh start time.
      this.frameIndex = 0;
      this.lastFrameTime = 0;
      ThrowBlastEffect.effectPool.free(this);
   }

   @Override
   public final void onInput(final Canvas screen){
      final Entity current = this.current;
      // Nothing is drawn while a layer-1 entity is charging.
      if(current == null || current.layer == 1 && ((Saiyan)current).charging){
         return;
      }
      final CachedTextureRegion byId = CachedTextureRegion.getById(ThrowBlastEffect.frameIndices[this.frameIndex]);
      final Entity current2 = this.current;
      // offset the blast toward the side the entity faces
      final float direction = current2.facingLeft ? -1 : 1;
      // For example, an entity at x=3 facing left gets the sprite at x=2.38. Its width and height
      // are the texture's divided by 1.5.
      screen.drawSpriteRelative(byId, direction * 0.62f + current2.getPosition2().x, this.current.getPosition2().y - 0.08f, byId.getWidth() / 1.5f, byId.getHeight() / 1.5f, 0.0f, Tier.TIER_5);
   }

   static {
      ThrowBlastEffect.effectPool = new ItemPool15();
      frameIndices = new int[] { 420, 421, 422, 423, 424, 425 };
   }
}

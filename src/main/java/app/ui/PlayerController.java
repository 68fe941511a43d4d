/*
 * Drives a MobActor every frame. While its mapped mode is 1 or 2, the body's horizontal velocity
 * sets its facing and picks MOVE or IDLE. Timed by GameUtils.hasElapsed with 500, it plays the fly
 * sound if the mapped mode is 11 or 12.
 */
package app.ui;

public final class PlayerController extends SceneNode {
   public long lastSoundTime;
   public long lastAttackTime;

   public PlayerController(MobActor data) {
      super(data);
   }

   @Override
   public final void act(float delta) {
      MobActor data = (MobActor)this.userData;
      int[] modeMap = AnimationStateMap.ordinalMap;
      int mode = modeMap[data.getMode().ordinal()];
      if (mode == 1 || mode == 2) {
         // Face and animate according to the horizontal velocity of the body
         float velocityX = data.getBody().getLinearVelocity().x;
         // Speeds within ±0.1 count as standing still: x = 0.05 gives IDLE and keeps facingLeft,
         // while x = -0.3 sets facingLeft and MOVE.
         if (velocityX > 0.1F) {
            data.facingLeft = false;
            data.setMode(EffectType.MOVE);
         } else if (velocityX < -0.1F) {
            data.facingLeft = true;
            data.setMode(EffectType.MOVE);
         } else {
            data.setMode(EffectType.IDLE);
         }
      }

      if (GameUtils.hasElapsed(this.lastAttackTime, 300)) {
         this.lastAttackTime = System.currentTimeMillis();
         int currentMode = modeMap[data.getMode().ordinal()];
      }

      if (GameUtils.hasElapsed(this.lastSoundTime, 500)) {
         // The timestamp resets before the mode check, so the interval restarts even when no sound
         // plays.
         this.lastSoundTime = System.currentTimeMillis();
         int currentMode = modeMap[data.getMode().ordinal()];
         if (currentMode == 11 || currentMode == 12) {
            SoundManager.getInstance();
            SoundManager.playSound(AudioAsset.MOB_FLY);
         }
      }
   }
}

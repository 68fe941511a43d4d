/*
 * Timed, animated entity built from entry data that loops through its frame ids and flashes a
 * full-screen bright overlay. The overlay flashes during the first second and again after
 * resetTimer. act advances all the timers and onInput draws from the resulting state. The first
 * second ending sets GameState.isLoaded. 1.5 seconds after resetTimer the entity schedules its own
 * removal, which clears isLoaded and, for the target's zIndex, unpauses and restarts the secondary
 * timer.
 */
package app.ui;

public final class EntryChange extends PhysicsEntity {

   public long startedAtMillis = System.currentTimeMillis();
   public boolean animating = true;
   public int[] frames;
   public int frameIndex;
   public long lastFrameTime;
   public long lastPressTime;
   public long lastBlinkTime;
   public boolean flashing = false;
   public int frameDuration = 75;
   public int idleDelay = 50;
   public boolean pendingReset;
   public int stateIndex;

   public EntryChange(GameScreen2 host, EntryData data) {
      stateIndex = data.zIndex;
      frames = data.frameIds;
      alive = true;
      reset(data.scale, data.frameDuration, 0.0F);
      // Links the data back to this entity through its texture field.
      data.texture = this;
   }

   @Override
   public void act(float delta) {
      if (frames != null && frames.length != 0) {
         if (animating || pendingReset) {
            // Toggling once per idleDelay means 50 ms flips the overlay on and off ten times a
            // second.
            if (GameUtils.hasElapsed(lastBlinkTime, idleDelay)) {
               lastBlinkTime = System.currentTimeMillis();
               flashing = !flashing;
            }

            if (animating && GameUtils.hasElapsed(startedAtMillis, 1000)) {
               animating = false;
               GameState.isLoaded = true;
            }

            if (pendingReset && GameUtils.hasElapsed(lastPressTime, 1500)) {
               scheduleRemoval();
            }
         }

         // Wraps to zero after the last frame, so four frames at 75 ms loop every 300 ms.
         if (GameUtils.hasElapsed(lastFrameTime, frameDuration)) {
            lastFrameTime = System.currentTimeMillis();
            frameIndex++;
            if (frameIndex > frames.length - 1) {
               frameIndex = 0;
            }
         }

      }
   }

   public void resetTimer() {
      lastPressTime = System.currentTimeMillis();
      pendingReset = true;
   }

   @Override
   public void scheduleRemoval() {
      super.scheduleRemoval();
      GameState.isLoaded = false;
      if (Saiyan.getTarget() != null && stateIndex == Saiyan.getTarget().zIndex) {
         GameState.isPaused = false;
         ((GameScreen2) userData).getSecondary().resetTimer();
      }

   }

   @Override
   public void onInput(Canvas canvas) {
      if (frames != null && frames.length != 0) {
         if (animating || pendingReset) {
            if (flashing) {
               canvas.drawSpriteRelative(
                  CachedTextureRegion.getByName("effects/bright"),
                  getPosition2().x,
                  getPosition2().y,
                  10000.0F,
                  10000.0F,
                  0.0F,
                  Tier.A_5
               );
            }

            // During the intro flash only the overlay draws, while a pending reset draws the frame
            // too.
            if (!pendingReset) {
               return;
            }
         }

         canvas.drawSpriteAligned(
            CachedTextureRegion.getById(frames[frameIndex]),
            getPosition2().x,
            getPosition2().y,
            0.0F,
            Tier.A_8
         );
      }
   }
}

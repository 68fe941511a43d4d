/*
 * Static timing state that sends a heartbeat once elapsed time reaches updateInterval. It also
 * records frameRate and derives a frame limit from it.
 */
package app.ui;

public abstract class GameClock {
   public static int frameRate;
   public static float updateInterval;
   public static float elapsed;

   public static int getFrameLimit() {
      // Subtracts 20 with a floor of 3: a frameRate of 50 gives 30, and 15 gives 3.
      return Math.max(3, frameRate - 20);
   }

   public static void tick(float delta) {
      elapsed += delta;
      if (elapsed >= updateInterval) {
         // Sets the timer to zero rather than subtracting the interval, so overshoot is lost:
         // deltas of 0.6 and 0.5 trigger once, and the extra 0.1 is discarded.
         elapsed = 0.0F;
         GameSender.getInstance().sendHeartbeat();
      }

   }

   // Milliseconds elapsed since the given nanoTime, rounded up and at least 1.
   public static void updateFrameRate(long startNanos) {
      // For example, 2.5 ms gives (2,500,000 + 999,999) / 1,000,000 = 3.
      frameRate = (int)Math.max(1L, (System.nanoTime() - startNanos + 999999L) / 1000000L);
   }

   static {
      updateInterval = 1.0F;
   }
}

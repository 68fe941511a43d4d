package app.ui;

/**
 * Animates a small red “notification dot” overlay.
 */
public abstract class RedDotRenderer {

    /**
     * Static: all renderers share one blink phase, so every dot blinks together.
     */
    public static boolean blinkState; // current blink visibility
    public static int lastFrame;      // last frame seen

    // Red dot sprite
    public CachedTextureRegion redDot = CachedTextureRegion.getByName("mainimg/red_dot");

    /**
     * Subclasses decide when the dot should be visible at all.
     */
    public abstract boolean isActive();

    /**
     * Draws the blinking red dot at the given position.
     */
    public final void draw(Canvas canvas, float x, float y) {

        if (!isActive()) return;

        int currentFrame = GameApp.frameCounter;
        // Dots drawn in one frame toggle the shared state once, not per draw.
        if (currentFrame != lastFrame) {
            // Toggle blink every 25 frames
            if ((currentFrame % 25) == 0) {
                // Gives 25 frames shown, then 25 hidden.
                blinkState = !blinkState;
            }
            lastFrame = currentFrame;
        }

        if (blinkState) {
            canvas.drawSpriteAt(
                    redDot,
                    x,
                    y,
                    0f,
                    Tier.A_5
            );
        }
    }
}

/*
 * Loops a frame animation from a looked-up clip: advance moves to the next frame once the
 * per-frame delay has elapsed, and draw renders the current frame's cached region only when it
 * overlaps the camera view. The width and height fields serve as the draw position in pixels,
 * scaled by pixels-per-unit before use.
 */
package app.ui;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

public final class AnimatedSprite6 {
  public ItemRegistry3 clip;
  public float width;
  public float height;
  public long timestamp;
  public int frameIndex;
  public int frameDuration;

  public AnimatedSprite6(MoveParams params) {
    this.clip = ItemRegistry3.lookup(params.count);
    this.width = params.startX;
    this.height = params.duration;
    // Delay per frame in milliseconds, treating slot as frames per second: 8 gives 125, 7
    // truncates to 142, and 0 throws ArithmeticException.
    this.frameDuration = 1000 / this.clip.slot;
  }

  public final void advance() {
    if (GameUtils.hasElapsed(this.timestamp, this.frameDuration)) {
      this.timestamp = System.currentTimeMillis();
      this.frameIndex++;
      // Wraps back to the first frame after the last, so the clip loops.
      if (this.frameIndex > this.clip.names.length - 1) this.frameIndex = 0;
    }
  }

  // Tests the region against the camera's visible rectangle; visible when no screen is active.
  public final boolean isVisible(CachedTextureRegion region) {
    MessageScreen screen = GameApp.instance.getServices();
    if (screen == null) return true;
    OrthographicCamera camera = screen.getCamera();
    Vector3 position = camera.position;
    float left =
        position.x - ((camera.viewportWidth / 2.0F) * camera.zoom);
    float bottom =
        position.y - ((camera.viewportHeight / 2.0F) * camera.zoom);
    float spriteWidth = this.width / GameApp.pixelsPerUnit;
    float spriteHeight = this.height / GameApp.pixelsPerUnit;
    float regionWidth = region.getWidth() / GameApp.pixelsPerUnit;
    float regionHeight = region.getHeight() / GameApp.pixelsPerUnit;
    // Overlap test in world units, where the sprite's right edge must reach the view's left edge
    // and its left edge must not pass the right; camera x 10, viewport 20 and zoom 1 give a view
    // from 0 to 20.
    boolean withinX =
        (regionWidth + spriteWidth) >= left
            && spriteWidth <= (left + (camera.viewportWidth * camera.zoom));
    boolean withinY =
        (regionHeight + spriteHeight) >= bottom
            && spriteHeight <= (bottom + (camera.viewportHeight * camera.zoom));
    return withinX && withinY;
  }

  public final void draw(Canvas drawer) {
    BackgroundCache cache =
        BackgroundCache.getOrCreate(this.clip.names[this.frameIndex]);
    // Loads the region on first draw; if it is still null afterwards, nothing is drawn.
    if (cache.getTag() == null) cache.loadRegion();
    CachedTextureRegion region = cache.getTag();
    if (region != null) {
      if (isVisible(region)) {
        drawer.drawSpriteAligned(
            region,
            (this.width / GameApp.pixelsPerUnit),
            (this.height / GameApp.pixelsPerUnit),
            0.0F,
            Tier.A_7);
      }
    }
  }
}

/*
 * Plays a one-shot frame effect: act moves frameIndex forward once per frameDuration of 50 ms, and
 * onInput draws the texture region whose id is the current frameSequence entry at the entity's
 * position.
 */
package app.ui;

public final class SpriteAnimation extends PhysicsEntity {
  public static final int[] frameSequence = new int[] { 0, 1, 2, 3, 4, 5 };
  public long lastFrameTime;
  public int frameIndex;
  public int frameDuration = 50;

  public SpriteAnimation(GameScreen2 controller) {
  }

  @Override
  public void act(float delta) {
    if (GameUtils.hasElapsed(lastFrameTime, frameDuration)) {
      lastFrameTime = System.currentTimeMillis();
      ++frameIndex;
      // With six entries this becomes true when frameIndex reaches 5, which is the last entry.
      boolean ended = frameIndex == frameSequence.length - 1;
      if (ended) {
        scheduleRemoval();
      }
    }
  }

  @Override
  public void onInput(Canvas drawer) {
    drawer.drawSpriteAligned(CachedTextureRegion.getById(frameSequence[frameIndex]), getPosition2().x, getPosition2().y, 0f, Tier.A_5);
  }
}

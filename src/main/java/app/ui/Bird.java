/*
 * Shows a four-frame sprite overlay beside an attached entity, on the side it faces, and detaches
 * itself after the last frame. While attached to a layer-1 entity, cast to Saiyan, it forwards the
 * first queued aura value as an effect and restores that entity's action on detach. attach starts
 * the frame timer, and releaseResources returns the instance to the shared POOL.
 */
package app.ui;

public final class Bird extends BaseWidget {

  public static final MailItemPool POOL = new MailItemPool();

  public static final int[] animFrames = new int[]{
    0, 0, 0, 0
  };

  public long lastUpdateTime;

  public int frameIndex;

  public int frameDuration = 50;

  @Override
  public final void act(float delta) {
    if (current != null && current.layer == 1) {
      Saiyan saiyan = (Saiyan) current;
      if (!saiyan.aura.soundDuration.isEmpty()) {
        ((GameScreen2) (saiyan.owner))
          .routeItem(EffectPool4.getInstance()
            .obtainEffect(26, saiyan.aura.soundDuration.get(0), current.getPosition2().x, current.getPosition2().y));
        // Clearing after routing sends each value only once; only the first entry is used and any
        // others are dropped.
        saiyan.aura.soundDuration.clear();
      }
    }
    if (GameUtils.hasElapsed(lastUpdateTime, frameDuration)) {
      lastUpdateTime = System.currentTimeMillis();
      // Frame 0 shows from attach, then 1, 2 and 3 each advance after 50 ms; reaching 4 wraps to 0
      // and detaches, so each attachment plays once.
      if (++frameIndex > (animFrames.length - 1)) {
        frameIndex = 0;
        detach();
      }
    }
  }

  @Override
  public final void detach() {
    if (current != null && current.layer == 1) {
      Saiyan saiyan = (Saiyan) current;
      // Returns the entity to FLY_UP or IDLE, depending on gravityOff.
      saiyan.setAction((saiyan.gravityOff) ? EffectType.FLY_UP : EffectType.IDLE);
    }
    frameIndex = 0;
    super.detach();
  }

  @Override
  public final BaseWidget attach(Entity entity) {
    super.attach(entity);
    lastUpdateTime = System.currentTimeMillis();
    return this;
  }

  @Override
  public final void releaseResources() {
    POOL.free(this);
  }

  @Override
  public final void onInput(Canvas canvas) {
    if (current == null) return;
    if (current.layer == 1) {
      if (((Saiyan) current).paused) return;
    }

    CachedTextureRegion effect = CachedTextureRegion.getById(animFrames[frameIndex]);
    float x = current.getPosition2().x;
    float y = current.getPosition2().y;

    // For facingLeft, n is -1, so the sprite is drawn at x - 0.35 and flipped.
    int n = current.facingLeft ? -1 : 1;
    effect.setFlipX(current.facingLeft);
    canvas.drawSpriteAligned(effect, n * 0.35f + x, y - 0.08f, 0.0f, Tier.A_5);
    effect.resetFlip();
  }
}

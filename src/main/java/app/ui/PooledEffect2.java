/*
 * A timed sprite effect attached to a host entity and drawn beside it, taken from and returned to
 * the shared POOL. Each act flips to the next frame once frameDuration milliseconds have passed,
 * and the effect detaches itself after the last frame. On detach, a player host (layer 1) gets its
 * mode reset to FLY_UP or IDLE.
 */
package app.ui;

public final class PooledEffect2 extends BaseWidget {
    public static final EntityPool2 POOL = new EntityPool2();
    /**
     * Each entry is the CachedTextureRegion id drawn for one frame; the array length sets how many
     * flips pass before detaching.
     */
    public static final int[] FRAME_TIMES = new int[]{0, 0, 0, 0};

    public int frameIndex;
    public long lastFlipMillis;

    public int frameDuration = 50;

    @Override
    public final void releaseResources() {
        frameIndex = 0;
        POOL.free(this);
    }

    @Override
    public final void act(float delta) {
        if (current != null && current.layer == 1) {
            final Saiyan node = (Saiyan) current;
            // Only the first pending entry spawns an effect (type 8), but the clear below drops
            // every entry.
            if (!node.aura.soundDuration.isEmpty()) {
                // spawn an effect for the first pending entry at the player's position
                final GameScreen2 host = (GameScreen2) node.owner;
                final BodyActor effect = EffectPool4.getInstance().obtainEffect(8, node
                        .aura.soundDuration.get(0), node.getPosition2().x, node.getPosition2().y);
                host.routeItem(effect);
                node.aura.soundDuration.clear();
            }
        }
        if (GameUtils.hasElapsed(lastFlipMillis, frameDuration)) {
            lastFlipMillis = System.currentTimeMillis();
            frameIndex++;

            // With four entries and 50 ms, the index runs 0 to 3 and detaches on reaching 4, about
            // 200 ms after attach.
            if (frameIndex > FRAME_TIMES.length - 1) {
                frameIndex = 0;
                detach();
            }
        }
    }

    @Override
    public final void detach() {
        if (current != null && current.layer == 1) {
            Saiyan player = (Saiyan) current;
            player.setMode(player.flying ? EffectType.FLY_UP : EffectType.IDLE);
        }

        frameIndex = 0;
        super.detach();
    }

    @Override
    public final BaseWidget attach(Entity host) {
        super.attach(host);
        // Timing starts at attach, so frame 0 shows for a full frameDuration.
        lastFlipMillis = System.currentTimeMillis();
        return this;
    }

    @Override
    public final void onInput(Canvas canvas) {
        if (current == null) return;
        if (current.layer == 1) {
            if (((Saiyan)current).charging) {
                return;
            }
        }

        final CachedTextureRegion effect = CachedTextureRegion.getById(FRAME_TIMES[frameIndex]);
        float x = current.getPosition2().x;
        float y = current.getPosition2().y;

        final boolean flipX = current.facingLeft;
        // A left-facing host mirrors the sprite and puts it 0.35 to the left instead of the right.
        final int v = flipX ? -1 : 1;

        effect.setFlipX(flipX);
        canvas.drawSpriteAligned(effect, x + v * 0.35f, y - 0.15f, 0.0f, Tier.A_5);
        effect.resetFlip();
    }
}

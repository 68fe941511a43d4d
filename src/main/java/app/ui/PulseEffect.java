/*
 * Timed sprite effect that advances through a fixed frame list every 50 ms and draws the current
 * frame just ahead of its attached entity. act steps frameIndex and detaches after the last frame.
 * detach may chain a pooled follow-up effect onto a layer-1 entity. releaseResources zeroes the
 * timing state and returns the instance to the shared pool, so a reused instance restarts at frame
 * 0.
 */
package app.ui;

public final class PulseEffect
        extends BaseWidget {

    public final int frameLimit = 50;
    public long lastFrameTime;
    public int frameIndex;

    @Override
    public final void act(float deltaTime) {
        // A zero time marks a fresh or reset instance, so the first act starts the timer instead
        // of advancing a frame at once.
        if (lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        }
        if (GameUtils.hasElapsed(lastFrameTime, frameLimit)) {
            lastFrameTime = System.currentTimeMillis();
            // With 10 frames, incrementing to 10 triggers detach, so index 9 is the last frame
            // drawn.
            if (++frameIndex > frameSequence.length - 1) {
                detach();
            }
        }
    }

    @Override
    public final void detach() {
        // When the pulse ends on a Saiyan entity, switch it to the follow-up animation and attach the next effect.
        if (current != null && current.layer == 1) {
            Saiyan saiyan = (Saiyan) current;
            current.setState(saiyan.gravityOff ? EffectType.GALICK_HO_AIR : EffectType.GALICK_HO);
            PooledEffect effect = (PooledEffect) PooledEffect.pool.obtain();
            effect.attach(saiyan);
            saiyan.addEffect(effect);
        }
        super.detach();
    }

    @Override
    public final void releaseResources() {
        frameIndex = 0;
        lastFrameTime = 0;
        effectPool.free(this);
    }

    public static final int[] frameSequence = new int[]{103, 104, 105, 106, 107, 98, 99, 100, 101, 102};

    @Override
    public final void onInput(final Canvas canvas) {
        if (current == null || current.layer == 1 && ((Saiyan) current).charging) {
            return;
        }
        CachedTextureRegion sprite = CachedTextureRegion.getById(frameSequence[frameIndex]);
        float x = current.getPosition().x + (0.2F * (current.facingLeft ? -1 : 1));
        float y = current.getPosition().y;
        canvas.drawSpriteAligned(sprite, x, y, 0, Tier.A_5);
    }

    public static PulseEffectPool effectPool = new PulseEffectPool();
}

/*
 * Runs a pooled effect that cycles four sprite frames on a wall-clock timer while its drawn size
 * eases from zero to full over a fixed duration, then detaches itself. act advances frame and
 * size, onInput draws the current frame at the attached entity's position scaled by alpha, and
 * releaseResources resets the timing state before returning the instance to the shared pool.
 */
package app.ui;

import com.badlogic.gdx.math.Interpolation;

public final class AnimatedEffect2 extends BaseWidget {
    public static final EffectPool6 POOL = new EffectPool6();

    public static final int[] FRAMES = {207, 208, 209, 210};

    public float alpha;
    public long lastFrameTime;
    public int frameIndex;
    public int frameIntervalMs = 50;

    public float stateTime;
    public float duration = 0.3f;

    @Override
    public void act(float delta) {
        // A zero timestamp marks a fresh or recycled instance, so the first frame gets its full
        // interval instead of advancing at once.
        if (lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        }
        if (GameUtils.hasElapsed(lastFrameTime, frameIntervalMs)) {
            lastFrameTime = System.currentTimeMillis();
            frameIndex++;
            if (frameIndex > FRAMES.length - 1) {
                frameIndex = 0;
            }
        }

        stateTime += delta;

        // The ratio goes past 1 once stateTime exceeds duration, for example 0.33 / 0.3; the
        // branch below then forces alpha to exactly 1 and ends the effect.
        alpha = Interpolation.exp5.apply(0f, 1f, stateTime / duration);

        if (stateTime >= duration) {
            alpha = 1F;
            detach();
        }
    }

    @Override
    public void detach() {
        Entity entity = current;
        // For layer-1 entities, ending the effect sets them back to idle and turns their aura on
        // before the base detach runs.
        if (entity != null && entity.layer == 1) {
            entity.setAction(EffectType.IDLE);

            ((Saiyan) current).aura.active = true;
        }

        super.detach();
    }

    @Override
    public void releaseResources() {
        lastFrameTime = 0;
        alpha = 0f;
        stateTime = 0F;
        POOL.free(this);
    }

    @Override
    public void onInput(Canvas screen) {
        Entity entity = current;
        if (entity != null && entity.layer == 1) {
            // A charging layer-1 entity gets no frame drawn at all.
            if (((Saiyan) entity).charging) {
                return;
            }
        }

        CachedTextureRegion region = CachedTextureRegion.getById(FRAMES[frameIndex]);

        screen.drawSpriteRelative(region, current.getPosition().x, current.getPosition().y, region.getWidth() * alpha, region.getHeight() * alpha, 0, Tier.A_5);
    }
}

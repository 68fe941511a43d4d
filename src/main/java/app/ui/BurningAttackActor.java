/*
 * Plays a seven-frame burst animation attached to a host object. act advances one frame every 50
 * ms, and onInput draws the current frame beside the host. Once the index passes the last frame,
 * detach puts a layer-1 host into an air or ground throw mode, may add a pooled Bird child, and
 * then hands off to the superclass. releaseResources resets the timing state and returns the
 * instance to the shared pool, so a reused actor starts again from frame zero.
 */
package app.ui;

/**
 * BurningAttackActor extends BaseEffect for finishing burning attacks
 * with two burst variants and seven animation frames.
 */
public final class BurningAttackActor extends BaseWidget {

    public static EffectPool9 POOL = new EffectPool9();

    public static final int[] BURST_FRAMES =
            {1206, 1207, 1208, 1209, 1210, 1211, 1212};

    public long lastFrameTime;
    public int currentFrameIndex;
    public final int frameDuration;

    public BurningAttackActor() {
        frameDuration = 50;
    }

    @Override
    public final void act(float delta) {
        // A zero time means the animation has not started yet, so the first update stamps the
        // clock and frame timing counts from that call.
        if (lastFrameTime == 0) {
            lastFrameTime = System.currentTimeMillis();
        }
        if (GameUtils.hasElapsed(lastFrameTime, 50)) {
            lastFrameTime = System.currentTimeMillis();
            currentFrameIndex++;
            // After the seventh step the index becomes 7, which exceeds the last index 6, so the
            // burst ends and detach runs.
            if (currentFrameIndex > BURST_FRAMES.length - 1) {
                detach();
            }
        }
    }

    @Override
    public final void detach() {
        // Only a layer-1 host is cast to Saiyan; hosts on other layers skip the throw mode and
        // Bird entirely.
        if (current != null && current.layer == 1) {
            Saiyan player = (Saiyan) current;
            if (player.gravityOff) {
                current.setMode(EffectType.BURNING_ATTACK_THROW_AIR);
            } else {
                current.setMode(EffectType.BURNING_ATTACK_THROW);
            }
            // The Bird child is added only when the player's aura holds at least one effect.
            if (!player.aura.effects.isEmpty()) {
                Bird bird = (Bird) Bird.POOL.obtain();
                bird.attach(current);
                current.addChildren(bird);
            }
        }
        super.detach();
    }

    @Override
    public final void releaseResources() {
        // Resetting both fields before freeing lets the next act re-stamp the clock and start at
        // frame 0.
        currentFrameIndex = 0;
        lastFrameTime = 0;
        POOL.free(this);
    }

    @Override
    public final void onInput(Canvas canvas) {
        // Skip drawing if player is currently charging
        if (current == null || current.layer == 1
                && ((Saiyan) current).charging) {
            return;
        }

        CachedTextureRegion burst = CachedTextureRegion.getById(BURST_FRAMES[currentFrameIndex]);
        // The sprite is offset 0.35 toward the facing side and drawn at two thirds of its texture
        // size.
        canvas.drawSpriteRelative(
                burst,
                (current.facingLeft ? -1 : 1) * 0.35f + current.getPosition2().x,
                current.getPosition2().y - 0.08f,
                burst.getWidth() / 1.5f,
                burst.getHeight() / 1.5f,
                0.0f,
                Tier.A_5
        );
    }
}

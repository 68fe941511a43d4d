/*
 * A short-lived visual effect tied to one target entity. attach stamps the start time, act
 * detaches the effect once durationMs milliseconds have passed, and onInput flickers a sprite over
 * the target until then. releaseResources hands the instance back to the shared pool.
 */
package app.ui;

public final class BrightEffect extends BaseWidget {
    public int durationMs = 800;
    public long startTime;

    @Override
    public final void act(float delta) {
        if (GameUtils.hasElapsed(this.startTime, this.durationMs)) {
            detach();
        }
    }

    @Override
    public final BaseWidget attach(Entity target) {
        super.attach(target);
        // The timer starts at attachment, not at construction, so a pooled instance gets its full
        // duration each time it is reused.
        this.startTime = System.currentTimeMillis();
        return this;
    }

    @Override
    public final void releaseResources() {
        pool.free(this);
    }

    @Override
    public final void onInput(Canvas g) {
        // Half of the time, unless the target is an airborne Saiyan in state 1
        if (this.current != null && (this.current.layer != 1
                || !((Saiyan) this.current).isAirborne()) && GameUtils.chance(50, 100)) {
            CachedTextureRegion region = CachedTextureRegion.getByName("effects/bright");
            g.drawSpriteRelative(region, this.current.getPosition2().x, this.current.getPosition2().y, region.getWidth() * 100,
                    region.getHeight() * 100, 0.0F, Tier.CENTER);
        }
    }

    public static final ButtonPool7 pool = new ButtonPool7();
}

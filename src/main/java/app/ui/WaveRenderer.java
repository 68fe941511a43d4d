/*
 * Animates and draws effect sprites around a player in two steps: act advances frame indices on
 * per-effect timers, and onInput draws the frames those indices select. Each effect has an index,
 * a delay in milliseconds and the timestamp of its last advance. act wraps each index back to zero
 * once it passes the end of its frame array, which keeps onInput's lookups into the same arrays in
 * range. The staged sprite comes from spriteTable by timer type and stage, and its scale grows
 * with aura progress up to a cap.
 */
package app.ui;

public final class WaveRenderer extends SceneNode {

    public static final int[]   demonFrames    = { 0x4d, 0x4e, 0x4f };
    public static final int[]   demonAirFrames = { 0x4d, 0x4e, 0x4f };
    public static final int[]   flyingFrames   = { 0xaf, 0xb0, 0xb1, 0xb2, 0xb3 };
    /**
     * Indexed as [timer type - 1][stage - 1][spawnIndex]; stages 1 to 3 hold a single 0 entry, so
     * spawnIndex stays at 0 for them, while for type 3 at stage 4 it cycles 0 to 3 over four ids.
     */
    public static final int[][][] spriteTable = {
            {
                    { 0 }, { 0 }, { 0 },
                    { 0x91, 0x92, 0x93, 0x94 },
                    { 0x99, 0x9a, 0x9b, 0x9c },
                    { 0x4918, 0x4919, 0x491a, 0x491b }
            },
            {
                    { 0 }, { 0 }, { 0 },
                    { 0x91, 0x92, 0x93, 0x94 },
                    { 0x99, 0x9a, 0x9b, 0x9c },
                    { 0 }
            },
            {
                    { 0 }, { 0 }, { 0 },
                    { 0x313a, 0x313b, 0x313c, 0x313d },
                    { 0x3142, 0x3143, 0x3144, 0x3145 },
                    { 0 }
            },
            {
                    { 0 }, { 0 }, { 0 },
                    { 0x91, 0x92, 0x93, 0x94 },
                    { 0x99, 0x9a, 0x9b, 0x9c },
                    { 0x4928, 0x4929, 0x492a, 0x492b }
            },
            {
                    { 0 }, { 0 }, { 0 },
                    { 0x91, 0x92, 0x93, 0x94 },
                    { 0x99, 0x9a, 0x9b, 0x9c },
                    { 0 }
            }
    };

    /**
     * Positions into demonFrames, demonAirFrames, flyingFrames and the current spriteTable row,
     * kept in range by the wraps in act.
     */
    public int demonFrameIndex;
    public int demonAirFrameIndex;
    public int flyingFrameIndex;
    public int spawnIndex;

    /**
     * Minimum milliseconds between frame advances, passed to GameUtils.hasElapsed together with
     * the matching timestamp field.
     */
    public int demonFrameDelay    = 50;
    public int demonAirFrameDelay = 50;
    public int hoverFrameDelay    = 50;
    public int flyingFrameDelay   = 50;
    public int spawnDelay         = 50;

    /**
     * System.currentTimeMillis values recorded at each effect's last frame advance.
     */
    public long demonAnimTime;
    public long demonAirAnimTime;
    public long flyingAnimTime;
    public long spawnTime;

    public WaveRenderer(Saiyan player) {
        super(player);
    }

    @Override
    public final void act(float delta) {
        // The cast assumes userData holds a Saiyan.
        Saiyan p = (Saiyan) this.userData;

        // With a 50 ms delay and three frames, the index runs 0, 1, 2, 0 while glowing; when
        // glowing stops, the index keeps its value and is not reset.
        if (p.aura.glowing && GameUtils.hasElapsed(this.demonAnimTime, this.demonFrameDelay)) {
            // The timestamp is reset on each advance, so the next advance waits a full delay from
            // this moment.
            this.demonAnimTime = System.currentTimeMillis();
            this.demonFrameIndex++;
            if (this.demonFrameIndex > demonFrames.length - 1) {
                this.demonFrameIndex = 0;
            }
        }

        if ((p.getMode() == EffectType.DEMON_WAVE || p.getMode() == EffectType.DEMON_WAVE_AIR)
                && GameUtils.hasElapsed(this.demonAirAnimTime, this.demonAirFrameDelay)) {
            this.demonAirAnimTime = System.currentTimeMillis();
            this.demonAirFrameIndex++;
            if (this.demonAirFrameIndex > demonAirFrames.length - 1) {
                this.demonAirFrameIndex = 0;
            }
        }

        if (p.aura.active && GameUtils.hasElapsed(this.flyingAnimTime, this.flyingFrameDelay)) {
            this.flyingAnimTime = System.currentTimeMillis();
            this.flyingFrameIndex++;
            if (this.flyingFrameIndex > flyingFrames.length - 1) {
                this.flyingFrameIndex = 0;
            }
        }

        // Stage and timer type are one-based, so stage 0 skips the spawn animation entirely.
        if (p.stage > 0) {
            if (GameUtils.hasElapsed(this.spawnTime, this.spawnDelay)) {
                this.spawnTime = System.currentTimeMillis();
                this.spawnIndex++;
            }
            // This check runs even on ticks without an advance, so switching to a shorter row,
            // such as from four frames to one, snaps the index back to 0 at once; a stage above 6
            // or a type outside 1 to 5 would index past the table.
            if (this.spawnIndex > spriteTable[p.timer.type - 1][p.stage - 1].length - 1) {
                this.spawnIndex = 0;
            }
        }
    }

    @Override
    public final void onInput(Canvas drawer) {
        Saiyan p = (Saiyan) this.userData;
        if (p.isDead() || p.aura == null) return;

        CachedTextureRegion region;

        if (p.aura.glowing) {
            region = CachedTextureRegion.getById(demonFrames[demonFrameIndex]);
            // Sprites are drawn at 1.5 times their size when facing right and at natural size
            // otherwise.
            float scale = p.facingRight ? 1.5f : 1f;
            drawer.drawSpriteRelative(region,
                    p.getPosition2().x,
                    p.getPosition2().y,
                    region.getWidth() * scale,
                    region.getHeight() * scale,
                    0f, Tier.A_5);
            // Flip state is cleared after drawing, so the next lookup of this id starts unflipped.
            region.resetFlip();
        }

        if (p.getMode() == EffectType.DEMON_WAVE || p.getMode() == EffectType.DEMON_WAVE_AIR) {
            region = CachedTextureRegion.getById(demonAirFrames[demonAirFrameIndex]);
            float scale = p.facingRight ? 1.5f : 1f;
            drawer.drawSpriteRelative(region,
                    p.getPosition2().x,
                    p.getPosition2().y,
                    region.getWidth() * scale,
                    region.getHeight() * scale,
                    0f, Tier.A_5);
            region.resetFlip();
        }

        if (p.aura.active) {
            region = CachedTextureRegion.getById(flyingFrames[flyingFrameIndex]);

            float x, y, angle;

            // In flying mode the trail sits two body widths beside the player, rotated 270 degrees
            // on the left or flipped and rotated 90 on the right; otherwise it is drawn upright,
            // half the height plus 0.2 below the position.
            if (p.getMode() == EffectType.FLYING) {
                if (p.facingLeft) {
                    x     = p.getPosition2().x - p.getBounds().width * 2f + 0.3f;
                    y     = p.getPosition2().y + 0.2f;
                    angle = 270f;
                } else {
                    // right: draw rotated sprite
                    region.setFlipX(true);
                    x     = p.getPosition2().x + p.getBounds().width * 2f - 0.3f;
                    y     = p.getPosition2().y + 0.2f;
                    angle = 90f;
                }
            } else {
                x     = p.getPosition2().x;
                y     = p.getPosition2().y - p.getBounds().height / 2f - 0.2f;
                angle = 0f;
            }

            drawer.drawSpriteAligned(region, x, y, angle, Tier.A_8);
            region.resetFlip();
        }

        if (p.stage > 0 && p.getPowerBar().isVisible()) {
            region = CachedTextureRegion.getById(spriteTable[p.timer.type - 1][p.stage - 1][spawnIndex]);
            // Progress times 25, clamped to maxScale: for example, progress 0.02 gives 0.5, while
            // 0.1 gives 2.5 and is capped at 1.5 or 1.
            float scale     = GameUtils.getProgress(p.aura.startTime, p.aura.duration) * 25f;
            float maxScale  = (p.powered || p.facingRight) ? 1.5f : 1f;
            if (scale > maxScale) scale = maxScale;

            // For example, powered at stage 5 shifts the sprite 0.4 outward and 0.6 up, while
            // unpowered at another stage pulls it 0.3 inward and 0.2 up.
            float xOffset   = p.stage == 5 ? (p.powered ? 0.4f : -0.15f) : (p.powered ?  0.2f : -0.3f);
            float yOffset   = p.powered ? 0.6f : 0.2f;
            float yAdjust   = p.stage == 5 ? (p.powered || p.facingRight ? 0.6f : 0.3f) : (p.powered || p.facingRight ? 0.45f : 0.3f);

            float w = region.getWidth()  * scale;
            float h = region.getHeight() * scale;

            // Outside flying mode the sprite is drawn upright below the player, lowered by
            // yAdjust, and the method returns before the flying placement.
            if (p.getMode() != EffectType.FLYING) {
                drawer.drawSpriteRelative(region,
                        p.getPosition2().x,
                        p.getPosition2().y - p.getBounds().height / 2f - yAdjust,
                        w, h, 0f, Tier.A_8);
                return;
            }

            float x, y, angle;
            // Mirrors the trail placement: two body widths to the side, with xOffset applied
            // outward on both sides.
            if (p.facingLeft) {
                x     = p.getPosition2().x - p.getBounds().width * 2f - xOffset;
                y     = p.getPosition2().y + yOffset;
                angle = 270f;
            } else {
                x     = p.getPosition2().x + p.getBounds().width * 2f + xOffset;
                y     = p.getPosition2().y + yOffset;
                angle = 90f;
            }
            drawer.drawSpriteRelative(region, x, y, w, h, angle, Tier.A_8);
        }
    }
}

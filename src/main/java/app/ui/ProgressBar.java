/*
 * Draws a horizontal progress bar in three layers: a nine-patch background, a fill sprite whose
 * width follows a fraction from 0 to 1, and a square marker sprite at the fill's end. The fraction
 * starts at 0 and changes only through setProgress, so drawing reflects the last call.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ProgressBar extends GameView {
    public NinePatchCache atlas;
    public float percent;
    public CachedTextureRegion fillRegion, frameRegion;

    public ProgressBar(Canvas canvas) {
        super(canvas);
        this.atlas = NinePatchCache.getUniform("mainimg/49", 12);
        this.fillRegion = CachedTextureRegion.getByName("mainimg/97");
        this.frameRegion = CachedTextureRegion.getByName("mainimg/86");
    }

    public final void setProgress(float current, float max) {
        // A max of 0 gives Infinity, which is clamped to 1, or NaN when current is also 0, which
        // passes both checks unchanged.
        this.percent = current / max;
        if (this.percent < 0.0F) {
            this.percent = 0.0f;
            return;
        }
        // percent is a fraction of the bar width, so it is capped at a full bar
        if (this.percent > 1.0F) this.percent = 1.0F;

    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        this.owner.drawNinePatch(this.atlas.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(),
                Tier.A_7);
        // Fill width is the filled share minus half of each side inset; width 200, percent 0.5 and
        // insets of 12 give 100 - 6 - 6 = 88.
        this.owner.drawSprite(this.fillRegion,
                this.getX() + this.atlas.getLeft() / 2.0F,
                this.getY() + this.getHeight() / 2.0F,
                this.getWidth() * this.percent
                        - this.atlas.getLeft() / 2.0F
                        - this.atlas.getRight() / 2.0F,
                this.fillRegion.getHeight(),
                0.0F,
                Tier.A_4);
        // The marker is 1.3 times the bar height on each side and sits at the fill's right end.
        this.owner.drawSprite(this.frameRegion,
                this.getX() + this.getWidth() * this.percent - this.atlas.getLeft() / 2.0F,
                this.getY() + this
                        .getHeight() / 2.0F,
                this.getHeight() * 1.3F, this.getHeight() * 1.3F, 0.0F, Tier.A_5);
    }

    public final float getPercent() {
        return this.percent;
    }
}

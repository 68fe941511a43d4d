package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Vector3;

public final class HpBar3 extends SceneNode {

    public final NinePatch outlinePatch;
    public final NinePatch emptyPatch;
    public final NinePatch fillPatch;
    public final float barWidth = 200f;
    public final float barHeight = 10f;
    public final Vector3 position16 = new Vector3();

    public boolean animating;
    public int duration;
    public long startTime;
    public float progress;

    public HpBar3(Saiyan owner) {
        super(owner);
        this.outlinePatch = NinePatchCache.getUniform("objects/hpbar/hp_bar_outline", 2).getPatch();
        this.emptyPatch = NinePatchCache.getUniform("objects/hpbar/hp-bar-empty", 0).getPatch();
        this.fillPatch = NinePatchCache.getUniform("objects/hpbar/hp-bar-fill-yellow", 0).getPatch();

        animating = true;
        progress = 100.0f;
    }

    /**
     * Nothing is drawn once the animation has finished, so the bar is visible only while animating
     * is true.
     */
    public final void drawBar(Canvas spriteBatch) {
        if (!this.animating) return;

        // Switches to the clip camera for drawing; applyViewCamera at the end restores the view
        // camera for later draws.
        spriteBatch.applyClipCamera();
        spriteBatch.toClipSpace(this.position16);

        // Draw the empty background of the bar
        spriteBatch.drawNinePatch(this.emptyPatch, this.position16.x, this.position16.y, 200, 10, Tier.A_5);

        // Draw the filled portion based on the animation progress
        float currentFillWidth = barWidth * this.progress;
        // The filled patch needs to be drawn from its left edge, so we adjust its position
        spriteBatch.drawNinePatch(this.fillPatch, this.position16.x - barWidth / 2f, this.position16.y, currentFillWidth, barHeight, Tier.A_4);

        // Draw the outline over the bar
        spriteBatch.drawNinePatch(this.outlinePatch, this.position16.x, this.position16.y, barWidth, barHeight, Tier.A_5);

        // Add the "Đang thu hoạch..." text below the bar
        BitmapFont font = FontManager.sairaBoldShadow;
        // The label sits 17 units under the bar's centre and follows the same clip-space position.
        spriteBatch.drawTextColored(font, "Đang thu hoạch...", this.position16.x, this.position16.y - 17, Tier.A_5, 22, Color.WHITE);

        spriteBatch.applyViewCamera();
    }

    @Override
    public final void act(float delta) {
        // Follow the owner, placed just below its bounds
        this.getPosition2().set(((Saiyan) this.userData).getPosition2());
        // Sets the bar 0.2 below the owner's bottom edge; an owner 2 units tall puts it at y -
        // 1.2.
        final Saiyan userSaiyan = (Saiyan) this.userData;
        this.position16.set(
            this.getPosition2().x,
            this.getPosition2().y - (userSaiyan.getBounds().height / 2.0f) - 0.2f,
            0
        );

        if (this.animating) {
            long elapsedTime = System.currentTimeMillis() - this.startTime;
            // Clamped to 1 so the fill never exceeds the bar width when a frame lands past the
            // end.
            this.progress = Math.min(1f, elapsedTime / (float) duration);

            // With a duration of 0 this ends the animation on the first tick.
            if (elapsedTime >= duration) {
                this.animating = false;
                this.progress = 1.0f;
            }
        }
    }
}

/*
 * A scene node that follows a Saiyan owner, drawing a timed progress bar with an icon and caption
 * beneath it and a rising, fading sprite effect above it. act copies the owner's position each
 * frame, advances the bar's fill from the elapsed time since startTime, and moves the active
 * effect, clearing it when its time runs out. drawBar and drawEffect only read that state. act
 * must therefore run before each drawBar, because drawBar converts position15 to clip space in
 * place.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;

public final class HpBar2 extends SceneNode {

    public AnimationState activeEffect;
    /**
     * Nine-patches are fetched once and reused for every draw.
     */
    public final NinePatch outlinePatch = NinePatchCache.getUniform("objects/hpbar/hp_bar_outline", 2).getPatch();
    public final NinePatch emptyPatch = NinePatchCache.getUniform("objects/hpbar/hp-bar-empty", 0).getPatch();
    public final NinePatch fillPatch = NinePatchCache.getUniform("objects/hpbar/hp-bar-fill-yellow", 0).getPatch();
    public final float barWidth = 200, barHeight = 10;
    public final Vector3 position15 = new Vector3();
    public float fillRatio = 100f;
    public long startTime;
    public int duration;
    public boolean animating = true;

    /** The owner, typed (the same object as SceneNode.userData). */
    public final Saiyan userData;

    public HpBar2(Saiyan playerContext) {
        super(playerContext);
        this.userData = playerContext;
    }

    public final void drawBar(Canvas drawer) {
        if (animating) {
            // The icon is flipped and anchored on the side the owner faces.
            Tier align = userData.facingLeft ? Tier.TOP_RIGHT : Tier.TOP_LEFT;
            float addX = userData.facingLeft ? -.1f : 0.1f;
            // The icon sits slightly lower when the power bar level is nonzero.
            float addY = userData.getPowerBar().getLevel() != 0 ? 0.23f : 0.25f;

            CachedTextureRegion helmetIcon = CachedTextureRegion.getById(14816);
            helmetIcon.setFlipX(userData.facingLeft);
            drawer.drawSpriteAligned(helmetIcon, getPosition2().x + addX, getPosition2().y + addY, 0, align);
            // The region comes from a shared cache, so the flip is undone for other users.
            helmetIcon.resetFlip();

            // position15 is overwritten with its clip-space value here, so act must recompute it
            // from world coordinates each frame.
            drawer.applyClipCamera();
            drawer.toClipSpace(position15);
            // vẽ nền
            drawer.drawNinePatch(emptyPatch, position15.x, position15.y, barWidth, barHeight, Tier.CENTER);

            // vẽ thanh fill
            float currentWidth = barWidth * fillRatio;
            // The fill starts at the bar's left edge and grows rightward. For example, a fillRatio
            // of 0.25 gives a 50-wide fill inside the 200-wide centered background.
            drawer.drawNinePatch(fillPatch, position15.x - barWidth / 2, position15.y, currentWidth, barHeight, Tier.CENTER_LEFT);

            // vẽ viền
            drawer.drawNinePatch(outlinePatch, position15.x, position15.y, barWidth, barHeight, Tier.CENTER);

            Tier anchor = Tier.CENTER;
            float size = 22f;
            float addScreenY = 17f;
            drawer.drawTextColored(FontManager.sairaBoldShadow, "Đang câu cá...", position15.x, position15.y - addScreenY, anchor, size, Color.WHITE);
            // Restores the world camera for whatever draws next.
            drawer.applyViewCamera();
        }
    }

    public final void drawEffect(Canvas drawer) {
        if (activeEffect == null) return;
        AnimationState effect = activeEffect;
        // The alpha comes from the eased fade that act computes.
        drawer.setColorRgba(1, 1, 1, activeEffect.scale);

        drawer.drawSpriteRelative(
            effect.effect,
            effect.x,
            effect.y,
            effect.effect.getWidth() * 0.5f,
            effect.effect.getHeight() * 0.5f,
            0,
            Tier.CENTER
        );
        drawer.resetColor();
    }

    @Override
    public final void act(float delta) {
        getPosition2().set(userData.getPosition2());
        // The bar is anchored half the owner's height below its position, plus 0.2.
        position15.set(getPosition2().x, getPosition2().y - userData.getBounds().height / 2 - 0.2f, 0);
        if (animating) {
            long elapsed = System.currentTimeMillis() - this.startTime;
            // For example, with a duration of 2000 and 500 elapsed, the fill is 0.25. The fill is
            // capped at 1.
            fillRatio = Math.min(1f, (float) elapsed / duration);
            if (elapsed >= duration) {
                animating = false;
                fillRatio = 1f;
            }
        }
        if (activeEffect != null) {
            AnimationState effect = activeEffect;
            float rawPercent = Math.min(1f, (System.currentTimeMillis() - effect.startTime) /
                effect.duration);
            // pow2Out gives a fast start: at 0.5 the ease is 0.75, so the effect has risen 0.6.
            float easeProgress = Interpolation.pow2Out.apply(rawPercent);

            effect.y = effect.startY + (easeProgress * 0.8f);
            // sin(rawPercent·5π) gives two and a half small sideways wobbles of amplitude 0.01.
            effect.x = effect.startX +
                (float) Math.sin(rawPercent * Math.PI * 5) * 0.01f;
            effect.scale = Interpolation.fade.apply(1 - rawPercent);
            // Clearing the effect stops drawEffect from drawing it.
            if (System.currentTimeMillis() - activeEffect.startTime >= activeEffect.duration) activeEffect = null;
        }
    }

    public final void showEffect(int id) {
        // Replaces any running effect, starting half the owner's height above its position.
        activeEffect = new AnimationState(getPosition2().x, getPosition2().y + userData.getBounds().getHeight() / 2, CachedTextureRegion.getById(id));
    }
}

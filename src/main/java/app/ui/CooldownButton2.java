/*
 * Draws a nine-patch button with a radial cooldown overlay and a centered icon for an OptionInfo
 * timer. setTimer must run first: it assigns the timer, the background patch, the overlay and the
 * click listener. Until then, draw returns without drawing.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class CooldownButton2 extends BaseButton {

    public CooldownTimerBuilder overlay;
    public OptionInfo timer;


    public NinePatchCache assets;

    public CooldownButton2(Canvas screen) {
        super(screen);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (timer == null) return;

        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
            overlay.setColor(SharedState.INSTANCE.pressedColor);
        }

        screen.drawNinePatch(assets.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.BOTTOM_LEFT);

        if (timer.timeRemaining != -1) {
            // Milliseconds still left before the deadline, clamped at zero once it has passed.
            int elapsed = (int) (timer.startTime + timer.timeRemaining - System.currentTimeMillis());
            if (elapsed < 0) elapsed = 0;
            // Maps the fraction of time left to degrees; for example, 2500 of 10000 ms left gives
            // 90.
            float remain = elapsed / (float) timer.timeRemaining * 360;
            if (remain > 0)
                screen.drawCell(overlay, getX(), getY(), getWidth(), getHeight(), Tier.BOTTOM_LEFT, remain);
        }

        CachedTextureRegion icon = CachedTextureRegion.getById(timer.template.level);
        screen.drawSprite(icon, getX() + getWidth() / 2, getY() + getHeight() / 2, icon.getWidth() * 0.99f, icon.getHeight() * 0.99f, 0, Tier.CENTER);

        screen.beginBatch();
        // Resets the pressed-state tints so they do not carry into later draws.
        overlay.setColor(Color.WHITE);
        if (isPressed()) screen.setColor2(Color.WHITE);
    }

    public final void setTimer(OptionInfo timer) {
        this.timer = timer;
        assets = NinePatchCache.getUniform("mainimg/130", 12);
        (overlay = new CooldownTimerBuilder(CachedTextureRegion.getByName("mainimg/131").load())).enableBadge(true);
        overlay.setOverlay(false, true);
        addListener(new RowClickListener(this));
    }
}

/*
 * Clickable panel that draws a background image scaled to its bounds, tinted while pressed, with a
 * ReadyStateChecker overlay in its top-right corner.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class BackgroundPanel extends BaseButton {

    public CachedTextureRegion background;
    public ReadyStateChecker overlay;

    public BackgroundPanel(Canvas screen)
    {
        super(screen);
        this.background = CachedTextureRegion.getByName("mainimg/64");
        this.overlay = new ReadyStateChecker(this);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha)
    {
        // Clears any tint left by earlier draws so the background is untinted unless pressed.
        screen.resetColor();
        if (isPressed())
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        screen.drawSprite(background, getX(), getY(), getWidth(), getHeight(), 0.0F, Tier.BOTTOM_LEFT);
        // Anchors the overlay 6 units in from the panel's right and top edges.
        overlay.draw(screen, getX() + getWidth() - 6.0F, getY() + getHeight() - 6.0F);
        // Resets afterwards so the pressed tint does not carry into later draws.
        screen.resetColor();
    }
}

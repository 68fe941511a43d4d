/*
 * Draws a fixed 50 by 50 icon button, tinted with the shared style while pressed.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class PressButton3 extends BaseButton {
    public CachedTextureRegion icon = CachedTextureRegion.getByName("mainimg/65");

    public PressButton3(Canvas stencilIconButton) {
        super(stencilIconButton);
        setSize(50.0f, 50.0f);
    }

    @Override
    public final void draw(Batch spriteBatch, float f) {
        this.screen.resetColor();
        if (isPressed()) {
            this.screen.setColor2(SharedState.INSTANCE.sharedStyle);
        }
        this.screen.drawSprite(this.icon, getX(), getY(), getWidth(), getHeight(), 0.0f, Tier.A_7);
        // Resetting after the draw keeps the press tint from colouring later sprites drawn on the
        // same screen.
        this.screen.resetColor();
    }
}

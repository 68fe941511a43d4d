/*
 * Draws a fixed icon centred in the button's bounds, tinted with the shared pressed colour while
 * pressed and mirrored horizontally unless flipped is true.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class FlippableIcon extends BaseButton {
    public CachedTextureRegion icon;
    public boolean flipped;

    public FlippableIcon(Canvas drawer, boolean flipped) {
        super(drawer);
        this.icon = CachedTextureRegion.getByName("mainimg/172");
        this.flipped = flipped;
        this.setSize(70.0F, 101.0F);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Reset first so tint left by earlier drawing does not reach this icon.
        this.screen.resetColor();
        if(this.isPressed()) {
            this.screen.setColor2(SharedState.INSTANCE.pressedColor);
        }

        // a negative width mirrors the icon horizontally
        this.screen.drawSprite(this.icon, this.getX() + this.getWidth() / 2.0F, this.getHeight() / 2.0F + this.getY(), this.flipped?this.getWidth():-this.getWidth(), this.getHeight(), 0.0F, Tier.A_5);
        // Reset again so the pressed tint does not spill onto actors drawn after this one.
        this.screen.resetColor();
    }
}

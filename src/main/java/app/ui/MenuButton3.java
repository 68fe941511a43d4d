/*
 * Button actor that paints a stretched nine-patch over its whole bounds and then a fixed sprite
 * centred on it, tinting both with the shared pressed colour while the button is held down.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class MenuButton3 extends BaseButton {

    public NinePatchCache icon;
    public CachedTextureRegion sharedIcon;

    public MenuButton3(Canvas renderer) {
        super(renderer);
        this.icon = NinePatchCache.getUniform("mainimg/164", 20);
        this.sharedIcon = CachedTextureRegion.getByName("mainimg/162");
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        this.screen.resetColor();
        if (this.isPressed()) {
            this.screen.setColor2(SharedState.INSTANCE.pressedColor);
        }

        this.screen.drawNinePatch(this.icon.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        this.screen.drawSpriteAt(this.sharedIcon, this.getX() + this.getWidth() / 2.0f, this.getY() + this.getHeight() / 2.0f, 0.0f, Tier.A_5);
        // Resetting again keeps the pressed tint from leaking into whatever the screen draws next.
        this.screen.resetColor();
    }
}

/*
 * Draws a background stretched to the view's bounds, then a logo anchored at its horizontal
 * centre, then the base view.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

// Draws a full-size background image and a logo centred horizontally over it.
public final class TitleButton extends GameView {

    public LoginScreen screen;

    public CachedTextureRegion backgroundImage;
    public CachedTextureRegion logoImage;

    public TitleButton(LoginScreen screen, Canvas box) {
        super(box);
        this.screen = screen;
        // Both regions are looked up once here, not on each draw.
        backgroundImage = CachedTextureRegion.getByName("mainimg/149");
        logoImage       = CachedTextureRegion.getByName("mainimg/150");
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        owner.drawSprite(backgroundImage,
                getX(), getY(), getWidth(), getHeight(),
                0.0F, Tier.A_7);

        // The logo is anchored 195 units above the bottom and drawn on tier A_8, while the
        // background uses A_7.
        owner.drawSpriteAt(logoImage,
                getX() + getWidth() / 2.0F,
                getY() + 195.0F, 0.0F, Tier.A_8);

        super.draw(batch, parentAlpha);
    }
}

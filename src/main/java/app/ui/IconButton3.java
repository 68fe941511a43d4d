/*
 * Draws a fixed icon stretched to the button's bounds, tinted with the shared pressed colour while
 * pressed, then lets the base button draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Button that draws the "mainimg/75" icon, tinted while pressed
 */
public final class IconButton3
        extends BaseButton {

    public CachedTextureRegion icon;
    {
        icon = CachedTextureRegion
                .getByName("mainimg/75");
    }

    public IconButton3(Canvas screen) {
        super(screen);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isPressed()) {
            super.screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        super.screen.drawSprite(icon,
                getX(), getY(),
                getWidth(), getHeight(), 0,
                Tier.A_7);
        // Runs on every draw, so a press tint never carries over to later sprites drawn through
        // the same screen.
        super.screen.resetColor();
        super.draw(batch, parentAlpha);
    }
}

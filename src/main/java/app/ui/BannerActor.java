/*
 * Draws a half-transparent nine-patch frame over the actor's full bounds, then lets the base view
 * draw on top of it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class BannerActor extends GameView {

    public MenuScreen2 screen;

    public BannerActor(MenuScreen2 screen, Canvas canvas) {
        super(canvas);
        this.screen = screen;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        owner.setColorRgba(1.0f, 1.0f, 1.0f, 0.5f);
        owner.drawNinePatch(
                NinePatchCache.getUniform("mainimg/95",
                        12).getPatch(),
                getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // Restoring the color stops the 0.5 alpha from tinting the parent's drawing.
        owner.resetColor();
        super.draw(batch, parentAlpha);
    }
}

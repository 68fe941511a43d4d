/*
 * Paints a half-transparent nine-patch frame the size of this view, then lets GameView draw its
 * contents on top of it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class AvatarFrame
extends GameView {
    public TileGridScreen screen;

    public AvatarFrame(TileGridScreen tileGridScreen, Canvas stencilDrawer) {
        super(stencilDrawer);
        this.screen = tileGridScreen;
    }

    @Override
    public final void draw(Batch batch, float f) {
        Canvas stencilDrawer = this.owner;
        // The 0.5 alpha fades only the frame: resetColor runs before super.draw, so the contents
        // are drawn without it.
        stencilDrawer.setColorRgba(1.0f, 1.0f, 1.0f, 0.5f);
        stencilDrawer.drawNinePatch(NinePatchCache.getUniform("mainimg/95", 12).getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        this.owner.resetColor();
        super.draw(batch, f);
    }
}

/*
 * Draws a fixed nine-patch background that stretches to the actor's bounds, and then draws its
 * children.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconImage extends GameView {

    public NinePatchCache icon;
    public ActorGridPanel image;

    public IconImage(ActorGridPanel image, Canvas canvas) {
        super(canvas);
        this.image = image;
        icon = NinePatchCache.getUniform("mainimg/46", 12);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Clears any tint left from earlier drawing so the patch is drawn in its own colors.
        owner.resetColor();
        owner.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }
}

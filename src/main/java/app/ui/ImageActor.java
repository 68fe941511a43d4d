/*
 * Actor that draws a half-transparent nine-patch across its whole bounds, then runs its parent's
 * drawing on top.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ImageActor extends GameView {
    public ItemTooltip owner3;

    public ImageActor(ItemTooltip screen3, Canvas canvas) {
        super(canvas);
        this.owner3 = screen3;
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        owner.setColorRgba(1.0f, 1.0f, 1.0f, 0.5f);
        owner.drawNinePatch(NinePatchCache.getUniform("mainimg/95",12).getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // Restores the default tint so that later draws are not left at half alpha.
        owner.resetColor();
        super.draw(batch,alpha);
    }
}

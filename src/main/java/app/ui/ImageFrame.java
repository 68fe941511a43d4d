/*
 * Framed container that paints a nine-patch border across its own bounds, then lets GameView draw
 * its contents.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ImageFrame extends GameView {
    public MenuScreen label;
    public NinePatchCache frameImage;
    
    public ImageFrame(MenuScreen label, Canvas game) {
        super(game);
        this.label = label;
        this.frameImage = NinePatchCache.getUniform("mainimg/119", 15);
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        this.owner.resetColor();
        this.owner.drawNinePatch(this.frameImage.getPatch(), this.getX(), this.getY(),
                this.getWidth(), this.getHeight(), Tier.topLeft);
        // Drawing the frame first places the children on top of it.
        super.draw(batch, parentAlpha);
    }
}

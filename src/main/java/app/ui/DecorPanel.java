/*
 * Draws a panel belonging to an ItemScreen: one image stretched over the panel's bounds, then a
 * second image placed at the panel's horizontal middle.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class DecorPanel
        extends GameView {

    public ItemScreen owner7;
    public CachedTextureRegion frontImage;
    public CachedTextureRegion backImage;

    public DecorPanel(ItemScreen itemScreen, Canvas guiScreen) {
        super(guiScreen);
        this.owner7 = itemScreen;
        frontImage = CachedTextureRegion.getByName("mainimg/158");
        backImage = CachedTextureRegion.getByName("mainimg/159");
    }

    @Override
    public final void draw(Batch spriteBatch, float f) {
        owner.drawSprite(frontImage,
                getX(), getY(), getWidth(), getHeight(), 0.0F,
                Tier.A_7);
        // The x is the panel's midpoint and the y is 139 above the panel's y.
        owner.drawSpriteAt(backImage,
                getX() + getWidth() / 2.0F, getY() + 139.0F, 0.0F,
                Tier.A_8);
        // The base drawing runs after both images are queued.
        super.draw(spriteBatch, f);
    }

}

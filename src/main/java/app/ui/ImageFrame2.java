/*
 * Draws two named texture regions under the view's own children. The base view's owner draws them,
 * not the ServerListPanel field, which is only stored.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ImageFrame2 extends GameView {
    public ServerListPanel owner;
    public CachedTextureRegion tradeIcon;
    public CachedTextureRegion bagIcon;

    public ImageFrame2(final ServerListPanel owner, final Canvas canvas) {
        super(canvas);
        this.owner = owner;
        this.tradeIcon = CachedTextureRegion.getByName("mainimg/149");
        this.bagIcon = CachedTextureRegion.getByName("mainimg/150");
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        // Stretched over the whole view bounds, rotation 0.
        super.owner.drawSprite(this.tradeIcon, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0f, Tier.A_7);
        // Positioned from the view's horizontal centre and 480 units above its bottom edge. For
        // example, a view at x 100 with width 200 gives x 200.
        super.owner.drawSpriteAt(this.bagIcon, this.getX() + this.getWidth() / 2.0f, this.getY() + 480.0f, 0.0f, Tier.A_8);
        // Called last, so child actors paint over both icons.
        super.draw(batch, parentAlpha);
    }
}

/*
 * Draws a view owned by a forget-password dialog as two textures. The first fills the view's
 * bounds, and the second is placed at the view's horizontal centre, 172 units above its bottom, on
 * the next tier.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class LayeredButton extends GameView {
    public ForgetPasswordDialog owner6;
    public CachedTextureRegion frontTexture;
    public CachedTextureRegion backTexture;
    
    public LayeredButton(final ForgetPasswordDialog owner6, final Canvas screen) {
        super(screen);
        this.owner6 = owner6;
        this.frontTexture = CachedTextureRegion.getByName("mainimg/156");
        this.backTexture = CachedTextureRegion.getByName("mainimg/157");
    }
    
    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        owner.drawSprite(this.frontTexture, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0f, Tier.A_7);
        owner.drawSpriteAt(this.backTexture, this.getX() + this.getWidth() / 2.0f, this.getY() + 172.0f, 0.0f, Tier.A_8);
        // The parent draw runs after both sprites, so whatever it draws goes on top of them.
        super.draw(batch, parentAlpha);
    }
}

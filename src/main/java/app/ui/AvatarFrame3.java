/*
 * Draws a framed avatar: the region loaded in the constructor fills the actor's bounds and the
 * region passed to setFrame is drawn second. Both are centered on the actor's center.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/** A module to render a square-like avatar frame. */
public final class AvatarFrame3 extends GameView {
    public CachedTextureRegion frame;
    public CachedTextureRegion avatarTexture;

    public AvatarFrame3(Canvas parent) {
        super(parent);
        this.avatarTexture = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        this.owner.drawSprite(this.avatarTexture, this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F, this.getWidth(), this.getHeight(), 0,Tier.A_5);
        // The size comes from width alone, so a 100×80 actor gets a 90×90 frame. frame is null
        // until setFrame is called.
        this.owner.drawSprite(this.frame, this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F, this.getWidth() - 10, this.getWidth() - 10, 0,Tier.A_5);
    }

    public void setFrame(CachedTextureRegion frame) {
        this.frame = frame;
    }
}

/*
 * Draws a two-layer widget through the owner canvas after the base view draws itself.
 * avatarDrawable fills the actor's bounds, and frameDrawable is then drawn over it as a smaller
 * square. Both layers are centred on the actor's centre.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class AvatarFrame2 extends GameView {
    public CachedTextureRegion frameDrawable;
    public CachedTextureRegion avatarDrawable =
            CachedTextureRegion.getByName("ui/ingame/frame_avatar");

    public AvatarFrame2(Canvas owner) {
        super(owner);
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);
        // This sprite is drawn first, so the square sprite below paints on top of it.
        this.owner.drawSprite(this.avatarDrawable,
                this.getX() + (this.getWidth() / 2.0f),
                this.getY() + (this.getHeight() / 2.0f),
                this.getWidth(), this.getHeight(), 0, Tier.CENTER);
        // inner image is square, 10 smaller than the actor's width
        this.owner.drawSprite(this.frameDrawable,
                this.getX() + (this.getWidth() / 2.0f),
                this.getY() + (this.getHeight() / 2.0f),
                this.getWidth() - 10, this.getWidth() - 10, 0, Tier.CENTER);
    }

    public final void setFrameDrawable(CachedTextureRegion drawable) {
        this.frameDrawable = drawable;
    }
}

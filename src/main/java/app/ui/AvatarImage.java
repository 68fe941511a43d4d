/*
 * An actor that draws one optional image through the owner canvas, placed from its own bounds plus
 * a settable offset. offsetEnabled chooses between two layouts. disableOffset turns it off and
 * returns this so the call can be chained after construction.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class AvatarImage extends Actor {
    public float offsetX;
    public float offsetY;
    public CachedTextureRegion image;
    public boolean offsetEnabled = true;
    public Canvas owner;

    public AvatarImage(Canvas owner) {
        this.owner = owner;
    }

    public final AvatarImage disableOffset(boolean value) {
        this.offsetEnabled = false;
        return this;
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        // The colour is reset before the null check, so it is reset even on frames where no image
        // is drawn.
        this.owner.resetColor();
        if (this.image == null) {
            return;
        }
        // When enabled, the image is stretched to the actor's size with its bottom-centre on the
        // actor's bottom edge. Otherwise it keeps its own size and is centred on the actor's
        // centre. The offsets are added in both branches.
        if (this.offsetEnabled) {
            this.owner.drawSprite(this.image,
                    this.getX() + (this.getWidth() / 2.0f) + this.offsetX,
                    this.getY() + this.offsetY,
                    this.getWidth(), this.getHeight(), 0, Tier.BOTTOM_CENTER);
        } else {
            this.owner.drawSprite(this.image,
                    (this.getX() + (this.getWidth() / 2.0f)) + this.offsetX,
                    (this.getY() + (this.getHeight() / 2.0f)) + this.offsetY,
                    this.image.getWidth(), this.image.getHeight(), 0, Tier.CENTER);
        }
    }

    // the arguments are applied as the offsets
    public final void setOffset(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    public final void setImage(CachedTextureRegion region) {
        this.image = region;
    }
}

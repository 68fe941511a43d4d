package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * A cell the size of an item slot that holds no item and shows one image at its centre (the
 * transmute screen's arrow between the input slots and the result).
 */
public final class IconSlot extends GameView {
    public boolean available = true;
    public CachedTextureRegion image;

    public IconSlot(Canvas canvas) {
        super(canvas);
    }

    public final IconSlot setAvailable(boolean available) {
        this.available = available;
        return this;
    }

    /** Shows the image instead of a slot's check mark. */
    public final IconSlot hideCheckMark(CachedTextureRegion image) {
        this.image = image;
        return this;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (image != null) {
            owner.drawSpriteAt(image, getX() + getWidth() / 2f, getY() + getHeight() / 2f, 0f, Tier.A_5);
        }
        super.draw(batch, parentAlpha);
    }
}

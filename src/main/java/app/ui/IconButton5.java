/*
 * Square button that draws a background region and, if a key binding is attached, that binding's
 * icon inset inside it, with a ShortcutIcon child showing a key code beyond its right edge. The
 * ShortcutIcon must exist before setState runs, because setState writes straight into it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconButton5 extends BaseButton {
    public ShortcutIcon image;
    public CachedTextureRegion normalRegion;
    public KeyBinding child;
    public float pressOffset;
    public CachedTextureRegion pressedRegion;

    public IconButton5(Canvas s, final int k) {
        super(s);
        normalRegion = CachedTextureRegion.getByName("mainimg/105");
        this.pressedRegion = CachedTextureRegion.getByName("mainimg/139");
        this.setSize(100.0f, 100.0f);
        this.image = new ShortcutIcon(this.screen);
        this.setState(k);
        // With the 100x100 size set above, the icon sits at x + 100 + w/6 and y - h/6, where w and
        // h are the icon's own size.
        this.image.setPosition(this.getX() + this.getWidth() + this.image.getWidth() / 6.0f, this.getY() - this.image.getHeight() / 6.0f);
        this.addActor(image);
        this.pressOffset = 5.0f;
    }

    public final void setState(final int keyCode) {
        this.image.setKeyCode(keyCode);
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        if (this.isPressed()) {
            screen.setColor2(SharedState.INSTANCE.color);
        }
        if (Saiyan.current() != null) {
            if (Saiyan.current().timer != null) {
                this.screen.drawSprite(this.normalRegion, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0f, Tier.NORMAL);
            }
        }
        if (this.child != null) {
            if (this.child.registry != null) {
                final CachedTextureRegion region = CachedTextureRegion.getByName(this.child.registry.iconPath);
                // At a pressOffset of 5, a 100x100 button draws the binding icon at (x+5, y+5),
                // sized 90x90.
                this.screen.drawSprite(region, this.getX() + this.pressOffset, this.getY() + this.pressOffset, this.getWidth() - this.pressOffset * 2.0f, this.getHeight() - this.pressOffset * 2.0f, 0.0f, Tier.NORMAL);
            }
        }
        // The colour is reset before the children draw, so a tint set while pressed does not reach
        // the ShortcutIcon.
        this.screen.resetColor();
        super.draw(batch, parentAlpha);
    }

    public final void setChild(final KeyBinding child) {
        this.child = child;
    }
}

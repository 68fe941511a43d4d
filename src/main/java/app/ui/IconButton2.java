/*
 * Draws a button whose icon texture is chosen by its kind, and attaches a claim click listener
 * tied to the given panel.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconButton2 extends BaseButton {

    public int kind;
    public CachedTextureRegion icon;

    public IconButton2(Canvas screen, int kind, SlidingPanel panel) {
        super(screen);
        this.kind = kind;
        // Kind 0 and kind 3 each get their own texture, and every other kind, 2 included, uses the
        // 0x2BCC texture.
        int texId;
        if (kind == 0) {
            texId = 0x2BCD;
        } else if (kind != 2) {
            if (kind == 3) {
                texId = 0x2BCE;
            } else {
                texId = 0x2BCC;
            }
        } else {
            texId = 0x2BCC;
        }
        icon = CachedTextureRegion.getById(texId);
        addListener(new ClaimClickListener(this, panel));
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        screen.drawSprite(icon, getX(), getY(), getWidth(), getHeight(), 0.0f, Tier.A_7);
    }
}

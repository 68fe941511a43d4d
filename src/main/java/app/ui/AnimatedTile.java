/*
 * Draws a tile in three layers through its owning canvas: a nine-patch background filling the
 * bounds, a sprite near the left edge, and a tinted amount on the right. setAmount stores the raw
 * value and its thousands-formatted text together, so draw only reads the cached string.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class AnimatedTile extends GameView {
    public NinePatchCache icon = NinePatchCache.getUniform("mainimg/128", 12);
    public CachedTextureRegion frame;
    public String amountText;
    public BitmapFont font;
    public long amount;
    public Color tint;

    public AnimatedTile(Canvas canvas, CachedTextureRegion frame, Color tint) {
        super(canvas);
        this.frame = frame;
        font = FontManager.sairaBoldShadow;
        this.tint = tint;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Reset first so a colour left on the canvas by earlier drawing does not tint the
        // background.
        owner.resetColor();
        owner.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(),
                getHeight(), Tier.TOP_LEFT);
        // The sprite is anchored at its left-centre point, so it is vertically centred and inset
        // 12 units from the left at its own size.
        owner.drawSprite(frame, getX() + 12, getY() + getHeight() / 2,
                frame.getWidth(), frame.getHeight(), 0f, Tier.LEFT_CENTER);
        // Anchored at right-centre, 25 units in from the right edge and 2 above the middle; on a
        // 200-wide tile at x 0 the text ends at x 175.
        owner.drawTextColored(font, amountText, getX() + getWidth()
                - 25, getY() + getHeight() / 2 + 2, Tier.RIGHT_CENTER, 26f, tint);
    }

    /**
     * Keeps the raw value and the cached text in step. amountText is null until this is called.
     */
    public final void setAmount(long amount) {
        this.amount = amount;
        amountText = GameUtils.formatThousands(amount);
    }
}

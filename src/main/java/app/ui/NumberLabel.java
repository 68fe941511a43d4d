/*
 * Displays a numeric value as a nine-patch panel with an icon near its left edge and colored text
 * near its right edge. setValue formats and stores the string once, so draw only renders the
 * stored text.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class NumberLabel extends GameView {

    public long value;
    public CachedTextureRegion region;
    public BitmapFont font;
    public Color color;
    public NinePatchCache icon;
    /**
     * Starts as "0", so a label drawn before any setValue call shows zero.
     */
    public String text = "0";

    public NumberLabel(Canvas screen, CachedTextureRegion region, Color color) {
        super(screen);
        this.icon = NinePatchCache.getUniform("mainimg/128", 12);
        this.region = region;
        this.font = FontManager.sairaBoldShadow;
        this.color = color;
    }

    @Override
    public final void draw(Batch batch, float f) {
        owner.resetColor();
        // The panel is drawn first, then the icon and the text on their own tiers, both placed at
        // half the height, with the text anchored 25 units in from the right edge.
        owner.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        owner.drawSprite(region, getX() + 12f, getY() + getHeight() / 2f, region.getWidth(), region.getHeight(), 0f, Tier.A_4);
        owner.drawTextColored(font, text, getX() + getWidth() - 25f, getY() + getHeight() / 2f + 2f, Tier.A_6, 26f, color);
    }

    public final void setValue(long value) {
        this.value = value;
        // Dots as thousands separators below one billion, short form above
        this.text = value < 1000000000 
            ? GameUtils.formatWithPattern(value, "#,###").replaceAll(",", ".") 
            : GameUtils.formatShortNumber(value);
    }
}

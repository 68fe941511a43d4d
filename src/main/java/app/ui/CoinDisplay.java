/*
 * Draws a coin counter: a nine-patch background, a sprite icon near the left edge and the coin
 * amount as colored text near the right edge. setCoins stores the amount and rebuilds coinText,
 * which draw reads on every frame, so the shown text changes only when setCoins is called and
 * reads "0" until then.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class CoinDisplay extends GameView {
    public CachedTextureRegion sprite;
    public String coinText = "0";
    public BitmapFont font;
    public long coins;
    public Color color;
    public NinePatchCache icon = NinePatchCache.getUniform("mainimg/128", 12);

    public CoinDisplay(Canvas parent, CachedTextureRegion sprite, Color color2) {
        super(parent);
        this.sprite = sprite;
        this.font = FontManager.sairaBoldShadow;
        this.color = color2;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha){
        owner.beginBatch();
        owner.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // The icon starts 12 units in from the left edge and is placed at the vertical center.
        owner.drawSprite(this.sprite, getX() + 12, getY() + (getHeight()/2), this.sprite.getWidth(), this.sprite.getHeight(), 0, Tier.A_4);
        // The text sits 25 units in from the right edge and 2 units above the vertical center.
        owner.drawTextColored(this.font, this.coinText, (getX() + getWidth()) - 25, (getY() + (getHeight() / 2)) + 2, Tier.A_6, 26, this.color);
    }

    public final void setCoins(long coins) {
        this.coins = coins;
        // Below one billion the full number is shown with dots as thousands separators, otherwise a short form
        this.coinText = coins < 1000000000 ? GameUtils.formatWithPattern(coins, "#,###").replaceAll(",", "."): GameUtils.formatShortNumber(coins);
    }
}

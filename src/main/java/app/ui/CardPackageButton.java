/*
 * Draws a shop card-package button: its panel image, a gem count in gold and a grouped price in
 * white, tinted while pressed. setStats fills the numbers before drawing; count is stored for
 * getCount but never drawn.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class CardPackageButton extends BaseButton {
    public static final Color GOLD_COLOR = new Color(1.0f, 0.9647059f, 0f, 1);

    public CachedTextureRegion packageAsset;
    public int count;
    public int price;
    public int gems;

    public CardPackageButton(Canvas screen) {
        super(screen);
        packageAsset = CachedTextureRegion.getByName("ui/ingame/panel/card_package");
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The shared pressed tint is set before the panel and cleared by resetColor at the end, so
        // it does not carry over to later draws.
        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        screen.drawSprite(packageAsset, getX(), getY(), getWidth(), getHeight(), 0f, Tier.CENTER);

        BitmapFont font = FontManager.sairaBoldShadow;
        // Gems sit 113 px above the button's bottom and the price 40 px, both centred horizontally
        // at size 22.
        screen.drawTextColored(font,
                gems + " Ngọc", getX() + getWidth() / 2, getY() + 113,
                Tier.TOP, 22, GOLD_COLOR);

        screen.drawTextColored(FontManager.sairaBoldShadow,
                GameUtils.formatWithPattern(price, "#,###") + "đ", getX() + getWidth() / 2, getY() + 40,
                Tier.TOP, 22, Color.WHITE);
        screen.resetColor();
    }

    public void setStats(int count, int gems, int price) {
        this.count = count;
        this.gems = gems;
        this.price = price;
    }

    public int getCount() {
        return count;
    }
}

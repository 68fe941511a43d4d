/*
 * Draws a checkable key button as a nine-patch background with its label centred on it, faded to
 * 20% alpha while unchecked. Clicks are routed through a ClickDispatcher that is given this
 * button.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class KeyButton extends BaseButton {
    public String label;
    public int fontSize;
    public NinePatchCache keyIcon;

    public KeyButton(Canvas skin, String label, int fontSize) {
        super(skin);
        this.keyIcon = NinePatchCache.getUniform("mainimg/50", 20);
        this.label = label;
        this.fontSize = fontSize;
        this.addListener(new ClickDispatcher(this));

    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (!isChecked()) {

            screen.setColorRgba(1.0F, 1.0F, 1.0F, 0.2F);

        }

        screen.drawNinePatch(keyIcon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.TIER_7);
        screen.drawTextColored(FontManager.sairaBold, this.label, this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F, Tier.TIER_5, 26F, SharedState.INSTANCE.textColor);
        // Undoes the 0.2 alpha tint so that later draws on the shared screen are not faded.
        screen.resetColor();

    }
}

/*
 * Draws a confirm button: a split skin made from three images, with a white shadowed label centred
 * on it, tinted while pressed.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class MainButton extends BaseButton {
    public ButtonSkin skin;

    public MainButton(Canvas canvas) {
        super(canvas);
        this.skin = new ButtonSkin("mainimg/19", "mainimg/20", "mainimg/21", false);
    }

    @Override
    public final void draw(Batch batch, float f) {
        if (this.isPressed()) {
            // This tint covers both the skin and the label drawn below. The resetColor call
            // afterwards stops it from reaching later draws.
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }

        screen.drawSplitRegion(skin, getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // The +3 lifts the label slightly above the exact vertical centre.
        screen.drawTextColored(FontManager.sairaBoldShadow, "Xác nhận", getX() + getWidth() / 2f, getY() + getHeight() / 2f + 3f, Tier.A_5, 23f, Color.WHITE);
        screen.resetColor();
        super.draw(batch, f);
    }
}

/*
 * Draws an upgrade button from a three-part split skin, picking a separate grey-style skin when
 * disabled, and tints the enabled skin while pressed. The label is drawn last, in white, over
 * either skin.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class UpgradeButton2 extends BaseButton {

    public ButtonSkin enabledImages = new ButtonSkin("mainimg/25", "mainimg/26", "mainimg/27", false);
    public ButtonSkin disabledImages = new ButtonSkin("mainimg/34", "mainimg/35", "mainimg/36", false);

    public UpgradeButton2(Canvas screen) {
        super(screen);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // A disabled button ignores the pressed state, so it gets no tint.
        if (isDisabled()) {
            screen.drawSplitRegion(disabledImages,
                    getX(), getY(), getWidth(), getHeight(), Tier.BOTTOM_LEFT);
        } else {
            if (isPressed()) {
                screen.setColor2(SharedState.INSTANCE.pressedColor);
            }
            screen.drawSplitRegion(enabledImages,
                    getX(), getY(), getWidth(), getHeight(), Tier.BOTTOM_LEFT);
            // Resetting here keeps the pressed tint from reaching the label or later widgets.
            screen.resetColor();
        }

        // The label sits five-ninths of the height up; a 90 px high button puts it at y + 50,
        // centred horizontally.
        screen.drawTextColored(FontManager.sairaBoldShadow,
                "Nâng cấp", getX() + getWidth() / 2,
                getY() + getHeight() * 5 / 9, Tier.BOTTOM, 26, Color.WHITE);
    }
}

/*
 * A sell button that draws a three-image skin stretched over its bounds, with a white label
 * centered on it.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class SellButton
        extends BaseButton {

    public ButtonSkin sprite = new ButtonSkin("mainimg/19",
            "mainimg/20", "mainimg/21", false);

    public SellButton(Canvas guiScreen) {
        super(guiScreen);
    }

    @Override
    public final void draw(Batch spriteBatch, float dt) {
        // While pressed, the shared style color tints both the skin and the label. resetColor
        // clears the tint before the base draw.
        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.sharedStyle);
        }
        screen.drawSplitRegion(sprite,
                getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        screen.drawTextColored(FontManager.sairaBoldShadow, "B\u00e1n", getX() + getWidth() / 2.0F, getY() + getHeight() / 2.0F,
                Tier.A_5, 24.0F, Color.WHITE);
        screen.resetColor();
        super.draw(spriteBatch, dt);
    }

}

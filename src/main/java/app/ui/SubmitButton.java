/*
 * Draws a button with a fixed label. Its skin regions are stretched over the actor's bounds,
 * tinted with the shared pressed colour while the button is held. White text is drawn centred
 * across the width.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class SubmitButton extends BaseButton {

    public ChatPanel2 game;
    public ButtonSkin images;

    public SubmitButton(final ChatPanel2 game, final Canvas canvas) {
        super(canvas);
        this.game = game;

        this.images = new ButtonSkin("mainimg/19", "mainimg/20", "mainimg/21", false);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (this.isPressed())
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        screen.drawSplitRegion(images, getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // The label's anchor sits 5/9 of the height above the bottom. For example, a height of 74
        // puts it about 41.1 above getY().
        screen.drawTextColored(FontManager.sairaBoldShadow,
                "Gửi", getX() + getWidth() / 2, getY() + getHeight() * 5 / 9, Tier.A_5, 23.0F, Color.WHITE);
        // The colour is reset after every draw, so a pressed tint set above does not carry over to
        // the next things drawn.
        screen.resetColor();
    }
}

/*
 * Draws a fixed 210 by 40 text button, turning its label from white to the shared pressed colour
 * while held.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

// Text button that draws the forgot-password label, highlighted while pressed
public final class ForgotPasswordButton extends BaseButton {
    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The label centres at position plus half the size; at x 100 and width 210 it centres at x
        // 205.
        this.screen.drawTextColored(
                FontManager.sairaBoldShadow,
                "Qu\u00EAn m\u1EADt kh\u1EA9u",
                this.getX() + this.getWidth() / 2.0f,
                this.getY() + this.getHeight() / 2.0f,
                Tier.A_5,
                30.0f,
                this.isPressed() ? SharedState.INSTANCE.pressedColor : Color.WHITE
        );
    }

    public ForgotPasswordButton(Canvas st) {
        super(st);
        this.setSize(210.0f, 40.0f);
    }
}

/*
 * Draws a tab button as a skinned background, tinted with the shared selected color while pressed,
 * with white text centred over it, then hands off to the base class draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class TabButton extends BaseButton {
    public ButtonSkin sprite;
    public String text;

    public TabButton(Canvas canvas) {
        super(canvas);
        this.sprite = new ButtonSkin("mainimg/19", "mainimg/20", "mainimg/21", false);
        this.text = "";
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Clears any tint left by earlier drawing so an unpressed tab draws untinted.
        this.screen.resetColor();
        if (this.isPressed()) {
            this.screen.setColor2(SharedState.INSTANCE.selectedColor);
        }
        this.screen.drawSplitRegion(this.sprite, this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.LEVEL_7);
        // The text anchor is the button's centre, raised 3 units.
        this.screen.drawTextColored(FontManager.sairaBoldShadow, this.text, this.getX() + this.getWidth() / 2.0f, this.getY() + this.getHeight() / 2.0f + 3.0f, Tier.LEVEL_5, 23.0f, Color.WHITE);
        // Resets again so the pressed tint does not leak into later drawing.
        this.screen.resetColor();
        super.draw(batch, parentAlpha);
    }

    public final void setText(String text) {
        this.text = text;
    }
}

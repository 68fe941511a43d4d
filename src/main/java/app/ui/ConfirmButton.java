/*
 * Button that stretches a three-image skin over its bounds, tints it while pressed and centres a
 * white caption on top. The caption, font and size are set through the constructor, and the
 * caption can also be changed later through setLabelText.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class ConfirmButton extends BaseButton {

    public ButtonSkin animation = new ButtonSkin("mainimg/19", "mainimg/20", "mainimg/21", false);

    /** The caption, its font and its size; the one-argument form says "Xác nhận" at 23. */
    public BitmapFont font = FontManager.sairaBoldShadow;
    public int fontSize = 23;
    public String caption = "X\u00e1c nh\u1eadn";

    public ConfirmButton(Canvas i) {
        super(i);
    }

    public ConfirmButton(Canvas i, BitmapFont font, int fontSize, String caption) {
        super(i);
        this.font = font;
        this.fontSize = fontSize;
        this.caption = caption;
    }

    public final void setLabelText(String caption) {
        this.caption = caption;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha){

        // Starting from a reset colour keeps a tint left by earlier drawing off the skin.
        screen.resetColor();
        if(this.isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }

        screen.drawSplitRegion(this.animation, getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // Caption is centred and raised by 3 units, so a 200x60 button at (0,0) centres its text
        // at (100, 33).
        screen.drawTextColored(font, caption, this.getX() + getWidth() / 2f, this.getY() + getHeight() / 2f + 3f, Tier.A_5, fontSize, Color.WHITE);
        // Clears the pressed tint before super.draw and later widgets draw.
        screen.resetColor();


        super.draw(batch, parentAlpha);
    }
}

/*
 * Draws a caption line above a styled text field. The caption is drawn first at a fixed offset,
 * then the field is drawn over it.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class CaptionLabel2 extends StyledTextField {
    public String caption;

    public CaptionLabel2(Canvas canvas, BitmapFont font, String text, Color color, int capacity, String placeholder) {
        super(canvas, font, text, color, capacity, font, placeholder, color);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The caption sits 5 units right of the field's left edge and 10 units above its top edge,
        // at size 26 in the shared text color.
        this.manager.drawTextColored(FontManager.sairaBold, this.caption, getX() + 5.0f, getY() + getHeight() + 10.0f, Tier.A_7, 26.0f, SharedState.INSTANCE.textColor);
        super.draw(batch, parentAlpha);
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }
}

/*
 * Message text area that draws a title string above its own top edge before drawing its normal
 * content. The title is null until setTitle is called.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class ShadowLabel extends MessageTextArea {

    public String text;

    public ShadowLabel(Canvas host, BitmapFont font, String initialText, Color whiteColor, int textSize, String s) {
        // The size passed up is a fixed 26, the same size used for the title, and font and
        // whiteColor fill both the font and color slots.
        super(host, font, initialText, whiteColor, 26, font, s, whiteColor);
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        // The title is drawn 5 right of the left edge and 10 above the top edge, before
        // super.draw, so the content is drawn over it.
        host.drawTextColored(FontManager.sairaBold, text, getX() + 5, getY() + getHeight() + 10, Tier.A_7, 26, SharedState.INSTANCE.sairaBoldPlain);
        super.draw(batch, alpha);
    }

    public final void setTitle(String text) {
        this.text = text;
    }

}

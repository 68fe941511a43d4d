/*
 * Label that runs its parent's drawing and then draws its text string in white over the midpoint
 * of its bounds.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class FontLabel extends LabelRenderer {
    public String text;
    public BitmapFont font;

    public FontLabel(Canvas parent, String text) {
        super(parent);
        this.text = text;
        this.font = FontManager.sairaBold;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The parent draws first, so the text lands on top of it.
        super.draw(batch, parentAlpha);
        // The text position is the actor's origin plus half its width and height.
        screen.drawTextColored(font, text, getX() + (getWidth() / 2.0f), getY() + (getHeight()/ 2.0f), Tier.A_5, 26.0f, Color.WHITE);
    }

    @Override
    public final void onScroll(float amountY) {
        System.out.println("force update " + text );
    }
}

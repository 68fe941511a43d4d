/*
 * Text widget that holds a TextraLabel built from a cached copy of the given font at size f,
 * placed in a row f plus 5 units tall; setCaption replaces its text.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.github.tommyettinger.textra.TextraLabel;

public final class LabelWidget extends GameView {
    public TextraLabel label;

    public LabelWidget(Canvas canvas, String str, BitmapFont bitmapFont, float f, Color color) {
        super(canvas);
        // The size is truncated to int for the font lookup, so f = 18.7 requests size 18.
        this.label = new TextraLabel(str, FontManager.getCachedFont(bitmapFont, (int) f), color);
        // 10 is Align.top | Align.left (2 + 8).
        this.label.setAlignment(10);
        // The row is 5 units taller than the font size, e.g. 20 gives 25.
        add(this.label).height(f + 5.0f);
    }

    public final void setCaption(String str) {
        this.label.setText(str);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        float anchorX = getX();
        float anchorW = getWidth();
        float anchorY = getY();
        float anchorH = getHeight();
        super.draw(batch, parentAlpha);
    }
}

/*
 * A scene2d button that draws its label in the bold font and wires a TabClickListener2, given the
 * content group, owner and button bar, so clicks reach those three. setText only replaces the
 * field, and the new text shows on the next draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

// Text button: draws a nine-patch background while disabled, then the text
// centered on top. Clicks are handled by TabClickListener2.
public final class LabeledButton extends BaseButton {

    public String text;
    public NinePatchCache textureAtlas;
    public BitmapFont font;

    public LabeledButton(Canvas screen,
            String text,
            LabelRenderer owner,
            Group content,
            Table buttonBar) {
        super(screen);
        this.text = text;
        this.textureAtlas = NinePatchCache.getUniform("mainimg/50",
                20);
        this.font = FontManager.sairaBold;
        addListener(new TabClickListener2(this, content, owner,
                buttonBar));
    }

    @Override
    public final void draw(Batch batch,
            float parentAlpha) {
        // When the button is enabled, nothing is drawn behind the text, so the label alone makes
        // up its look.
        if (isDisabled()) {
            screen.drawNinePatch(textureAtlas.getPatch(), getX(), getY(),
                    getWidth(), getHeight(), Tier.BOTTOM_LEFT);
        }
        // The anchor is the box centre: with x 100 and width 80 the text is centred at x 140, at
        // size 26.
        screen.drawTextColored(font, text,
                getX() + getWidth() / 2.0F,
                getY() + getHeight() / 2.0F,
                Tier.CENTER, 26.0F,
                SharedState.INSTANCE.sairaBoldPlain);
    }

    public final void setText(String text) {
        this.text = text;
    }
}

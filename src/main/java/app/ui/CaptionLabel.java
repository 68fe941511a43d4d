/*
 * Button that paints a nine-patch background, then its text centred in white at size 41, and on
 * click runs a listener that reveals a panel. The listener is built from the label renderer and
 * the popup dialog. The background is filled to the actor's full bounds on the lower tier, with
 * the text drawn above it on the higher tier.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class CaptionLabel extends BaseButton {
    public NinePatchCache background = NinePatchCache.getUniform("mainimg/119", 15);
    public BitmapFont font = FontManager.sairaBold;
    public String text;
    public final Color textColor = new Color(0.3372549f, 0.15294118f, 0.019607844f, 1f);

    public CaptionLabel(PopupDialog dialog, Canvas canvas, String text, LabelRenderer labelRenderer) {
        super(canvas);

        this.text = text;
        this.addListener(new PanelRevealListener(this, labelRenderer, dialog));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        screen.drawNinePatch(
                this.background.getPatch(),
                this.getX(),
                this.getY(),
                this.getWidth(),
                this.getHeight(),
                Tier.A_7
        );

        // The text is centred on the button's midpoint and raised four units; the colour passed
        // here is white, so the brown textColor field is not used when drawing.
        screen.drawTextColored(
                this.font,
                this.text,
                this.getX() + this.getWidth() / 2.0f,
                this.getY() + this.getHeight() / 2.0f + 4.0f,
                Tier.A_5,
                41.0f,
                Color.WHITE
        );
        // The base button draws last, so anything it paints sits over the background and text.
        super.draw(batch, parentAlpha);
    }
}

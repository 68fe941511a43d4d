/*
 * Draws a checkbox as a square image matching the widget's height, with a bold text label to its
 * right, and sizes the widget to fit that label. The label width is measured with GlyphLayout at
 * the current font size, so fontSize must be set before setLabel runs. When pressed, the image is
 * tinted and shrunk.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public final class LabeledCheckBox3 extends BaseButton {
    public ServerEntry2 icon;
    public GlyphLayout layout = new GlyphLayout();
    public CachedTextureRegion checkedImage = CachedTextureRegion.getByName("mainimg/bgcheckboxchecked");
    public CachedTextureRegion  uncheckedImage = CachedTextureRegion.getByName("mainimg/bgcheckbox");
    public String label;
    public float fontSize;

    public LabeledCheckBox3(Canvas canvas) {super(canvas);}

    @Override
    public final void draw(Batch batch, float f) {
        Canvas c = screen;
        c.resetColor();

        float pad = 0; // padding

        if (isPressed()) {
            c.setColor2(SharedState.INSTANCE.pressedColor);
            pad = 1;
        }
        // When pressed, one unit comes off each side, so a 32-high box draws its image 30 by 30.
        float s = pad*2;
        c.drawSprite(isChecked()? checkedImage : uncheckedImage, getX()+(getHeight()/2), getY()+(getHeight()/2),getHeight()-s, getHeight()-s,0, Tier.CENTER);
        c.resetColor();

        if (label != null) {
            BitmapFont font = FontManager.sairaBold;
            // The text starts 16 units past the square image and is centered vertically on it.
            c.drawTextColored(font,label,getX()+getHeight()+16,getY()+(getHeight()/2),Tier.MIDDLE_LEFT,fontSize, SharedState.INSTANCE.textColor);
        }

    }

    public final void setIcon(ServerEntry2 icon) {
        this.icon = icon;
    }

    public final void setLabel(String label) {
        this.label = label;
        layout.setText(FontManager.applyScaleAndColor(FontManager.sairaBold, fontSize, Color.WHITE), this.label);
        // The width is one and a half heights plus the text width, so a 32-high box with 100-wide
        // text becomes 148 wide.
        this.setSize((getHeight()*1.5f) +layout.width,getHeight());
    }

    public LabeledCheckBox3(Canvas canvas, String label, float x, float y) {
        this(canvas);
        this.label = label;
        layout.setText(FontManager.applyScaleAndColor(FontManager.sairaBold, 26, Color.WHITE), this.label);
        this.fontSize = 26f;

        this.setSize(layout.width+48, 32);
    }
}

/*
 * Draws a toggle button as a square checked or unchecked sprite at its left edge, with an optional
 * caption to its right. The widget sizes itself from the caption's measured width so the box, the
 * gap and the text all fit.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public final class CheckBox extends BaseButton {
    public GlyphLayout layout = new GlyphLayout();
    public CachedTextureRegion checkedBackground = CachedTextureRegion.getByName("mainimg/bgcheckboxchecked");
    public CachedTextureRegion uncheckedBackground = CachedTextureRegion.getByName("mainimg/bgcheckbox");
    public String text;
    public float fontSize;
    public ScoreTier alignment;

    public CheckBox(Canvas stencilDrawer) {
        super(stencilDrawer);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.resetColor();
        float offset;
        // While pressed, the box is tinted and shrinks by one pixel on each side, giving a
        // pushed-in look.
        if (isPressed()) {
            screen.setColor(SharedState.INSTANCE.pressedColor);
            offset = 1.0f;
        } else {
            offset = 0.0f;
        }
        float size = getHeight() - (offset * 2);
        // The sprite is centred half a height in from the left and bottom, so a 32-high widget
        // covers x to x+32 with its box (30 wide when pressed).
        screen.drawSprite(isChecked() ? this.checkedBackground : this.uncheckedBackground, getX() + (getHeight() / 2.0f), getY() + (getHeight() / 2.0f), size, size, 0.0f, Tier.A_5);
        screen.resetColor();
        String s = this.text;
        if (s != null) {
            BitmapFont font = FontManager.sairaBold;
            // The caption starts 16 pixels past the box and is centred vertically on the widget.
            screen.drawTextColored(font, s, getX() + getHeight() + 16, getY() + (getHeight() / 2.0f), Tier.A_4, this.fontSize, SharedState.INSTANCE.textColor);
        }
    }

    public CheckBox(Canvas stencilDrawer, String s, float l, float fontsize, ScoreTier alignment) {
        this(stencilDrawer);
        this.text = s;
        // The text is measured at the requested size so the width set below matches what draw
        // renders.
        this.layout.setText(FontManager.applyScaleAndColor(FontManager.sairaBold, fontsize, Color.WHITE), this.text);
        this.fontSize = fontsize;
        // The width is the text width plus 48: 32 for the box and 16 for the gap. For example,
        // 100-wide text gives 148.
        setSize(this.layout.width + 48.0f, 32.0f);
        this.alignment = alignment;
    }
}

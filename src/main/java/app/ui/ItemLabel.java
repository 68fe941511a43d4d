/*
 * Draws a checkbox-style toggle: a square checked or unchecked image whose side equals the actor's
 * height, followed by a text label, with the base button's pressed and checked state choosing the
 * image and tint.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public final class ItemLabel extends BaseButton
{
    @Override
    public final void draw(final Batch batch, final float parentAlpha)
    {
        screen.resetColor();
        // Pressing shrinks the square by 2 units and tints it for a press-down look; the colour
        // reset after the sprite keeps that tint off the text.
        float inset;
        if (isPressed())
        {
            screen.setColor(SharedState.INSTANCE.pressedColor);
            inset = 2f;
        }
        else
            inset = 0f;

        screen.drawSprite(isChecked() ? checkedImage : uncheckedImage, getX() + getHeight() / 2, getY() + getHeight() / 2, getHeight() - inset, getHeight() - inset, 0f, Tier.CENTER);
        screen.resetColor();

        if (text != null)
            screen.drawTextColored(FontManager.sairaBold, text, getX() + getHeight() + 16, getY() + getHeight() / 2, Tier.MIDDLE_LEFT, fontSize, SharedState.INSTANCE.textColor);
    }

    public GlyphLayout layout = new GlyphLayout();
    public CachedTextureRegion checkedImage = CachedTextureRegion.getByName("mainimg/bgcheckboxchecked");
    public CachedTextureRegion uncheckedImage = CachedTextureRegion.getByName("mainimg/bgcheckbox");
    public String text;
    public float fontSize;

    public ItemLabel(Canvas _screen, String text, float _height, float _maxSize)
    {
        this(_screen);
        this.text = text;
        layout.setText(FontManager.applyScaleAndColor(FontManager.sairaBold, 26, Color.WHITE), this.text);
        this.fontSize = 26;
        // Width is the square (one height), plus half a height of spacing, plus the text measured
        // at size 26; for example, height 40 and text 100 wide give a width of 160.
        this.setSize(3f * _height / 2 + layout.width, _height);
    }

    public ItemLabel(Canvas _screen)
    {
        super(_screen);
    }

}

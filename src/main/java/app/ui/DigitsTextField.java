/*
 * A text field that accepts only digits and draws a caption line above itself.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public final class DigitsTextField extends StyledTextField
{   
    /**
     * Not set by the constructor; callers assign it before drawing.
     */
    public String label;
  
    
    public DigitsTextField(Canvas root, BitmapFont font, String style, Color fontColor, int maxLength, String initialValue)
    {
        super(root, font, style, fontColor, 26, font, initialValue, fontColor);
        setTextFieldFilter(new TextField.TextFieldFilter.DigitsOnlyFilter());
    }

    
    @Override
    public final void draw(Batch batch, float parentAlpha)
    {
        // The caption is drawn 5 units right of the left edge and 10 above the top edge, before
        // super.draw, so the field paints over it.
        manager.drawTextColored(FontManager.sairaBold, label, getX() + 5.0F, getY() + getHeight() + 10.0F, Tier.A_7, 26.0F, SharedState.INSTANCE.label);
        super.draw(batch, parentAlpha);
    }

}

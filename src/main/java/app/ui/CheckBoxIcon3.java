/*
 * Draws a checkable row. When it is checked, a nine-patch background fills the button bounds. The
 * label of the attached ItemGroup2 is then drawn 24 pixels in from the left edge and centered
 * vertically, brown when checked and white otherwise.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class CheckBoxIcon3 extends BaseButton 
{
    public ItemGroup2 icon;
    public NinePatchCache checkedIcon = NinePatchCache.getUniform("mainimg/58", 20);
    public int frame;

    public CheckBoxIcon3(Canvas stencilDrawer) 
    {
        super(stencilDrawer);
    }

    @Override
    public final void draw(Batch batch, float f) 
    {
        Color color;
        if (isChecked()) 
        {
            // The background is drawn before the text so that the label sits on top of it.
            screen.drawNinePatch(checkedIcon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.BOTTOM_LEFT);
        }
        // Reading the field into a local lets one null check cover the uses below; with no icon,
        // only the background is drawn.
        ItemGroup2 icon = this.icon;
        if (icon != null) 
        {
            BitmapFont bitmapFont = FontManager.sairaBold;
            String text = icon.label;
            float x = getX() + 24.0f;
            float y = getY() + (getHeight() / 2.0f);
            Tier align = Tier.CENTER_LEFT;
            float fontSize = 30.0f;
            if (isChecked()) {
                color = Color.BROWN;
            } else {
                color = Color.WHITE;
            }
            screen.drawTextColored(bitmapFont, text, x, y, align, fontSize, color);
        }
    }
}

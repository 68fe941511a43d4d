/*
 * LabelButton preset that passes a fixed 0 and six fixed mainimg texture names, so callers give
 * only the canvas, font, int and text.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class TextButton2
  extends LabelButton
{
  public TextButton2(Canvas paramStencilDrawer, BitmapFont paramBitmapFont, int paramInt, String paramString)
  {
    super(paramStencilDrawer, paramBitmapFont, paramInt, paramString, 0, "mainimg/28", "mainimg/29", "mainimg/30", "mainimg/22", "mainimg/23", "mainimg/24");
  }
}

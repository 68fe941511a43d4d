/*
 * Text field that draws its caption string just above itself and then renders normally, using a
 * nine-patch background while focused.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public final class MailBadge
  extends StyledTextField
{
  public String text;
  
  public MailBadge(Canvas paramScreen, BitmapFont paramFont, String paramString1, Color paramColor, int paramInt, String paramString2)
  {
    super(paramScreen, paramFont, paramString1, paramColor, 26, paramFont, paramString2, paramColor);
    
    setFocusedBackground(new NinePatchDrawable(NinePatchCache.getUniform("mainimg/51", 17).getPatch()));
  }
  
  @Override
  public final void draw(Batch paramBatch, float paramFloat)
  {
    // The caption is drawn 5 units right of the left edge and 10 units above the top edge, before
    // the field itself.
    this.manager.drawTextColored(FontManager.sairaBold, this.text, getX() + 5.0F, getY() + getHeight() + 10.0F, Tier.DEFAULT, 26.0F, SharedState.INSTANCE.color);
    
    super.draw(paramBatch, paramFloat);
  }
}

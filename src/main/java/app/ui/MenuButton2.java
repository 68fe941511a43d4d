/*
 * Draws a button from three split images, tinted with the shared pressed color while held, with a
 * fixed label centered three units above the middle.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class MenuButton2 extends BaseButton
{
  public ButtonSkin images = new ButtonSkin("mainimg/28", "mainimg/29", "mainimg/30", false);
  
  public MenuButton2(Canvas screen)
  {
    super(screen);
  }
  
  @Override
  public final void draw(Batch batch, float parentAlpha)
  {
    // Resetting before and after keeps the pressed tint from spreading to other draws on the
    // shared canvas.
    this.screen.resetColor();
    if (isPressed()) {
      this.screen.setColor2(SharedState.INSTANCE.pressedColor);
    }
    this.screen.drawSplitRegion(this.images, getX(), getY(), getWidth(), getHeight(), Tier.A_7);
    this.screen.drawTextColored(FontManager.sairaBoldShadow, "H\u1ee7y b\u1ecf", getX() + getWidth() / 2.0F, getY() + getHeight() / 2.0F + 3.0F, Tier.A_5, 23.0F, Color.WHITE);
    this.screen.resetColor();
    super.draw(batch, parentAlpha);
  }
}

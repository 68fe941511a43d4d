/*
 * Draws an info strip with a white caption on the left and a yellow value on the right, both
 * centred vertically. setEntry sets both texts and returns the bar for chaining, and a null text
 * is skipped.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class InfoBar extends GameView {
     public NinePatchCache background;
     public BitmapFont font;
     public String rightText;
     public String leftText;
   
      public InfoBar(Canvas drawer) {
         super(drawer);
         background = NinePatchCache.getUniform("ui/ingame/panel/background_infomation", 8);
         font = FontManager.sairaBoldShadow;
      }
   
      @Override
      public final void draw(Batch batch, float parentAlpha) {
         if (leftText != null) owner.drawTextColored(font, leftText, 0 + getX(), getHeight() / 2.0f + getY(), Tier.A_4, 26.0f, Color.WHITE);
         // 0x1A.0p0f equals 26.0, the same size as the left text; this text is anchored 20 pixels
         // in from the right edge.
         if (rightText != null) owner.drawTextColored(font, rightText, getX() + getWidth() - 20, getHeight() / 2.0f + getY(), Tier.A_6, 0x1A.0p0f, Color.YELLOW);
         super.draw(batch, parentAlpha);
      }
   
      public final InfoBar setEntry(String left, String right) {
         leftText = left;
         rightText = right;
         return this;
      }
   }

/*
 * Text button that paints one of two ButtonSkin images through the Canvas, then centers its label
 * on top in white.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class LabelButton3 extends BaseButton {
   public String label;
   public ButtonSkin upSprite;
   public ButtonSkin downSprite;

   public LabelButton3(Canvas screen, String label) {
      super(screen);
      this.label = label;
      // Drawn while the button is enabled, with an extra tint while it is pressed.
      this.upSprite = new ButtonSkin("mainimg/19", "mainimg/20", "mainimg/21", false);
      // Drawn only while the button is disabled, without any tint.
      this.downSprite = new ButtonSkin("mainimg/22", "mainimg/23", "mainimg/24", false);
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      if(this.isDisabled()) {
         this.screen.drawSplitRegion(this.downSprite, this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.BOTTOM_LEFT);
      } else {
         // Clears any tint left by earlier drawing, so an unpressed button is painted in its plain
         // colours.
         this.screen.resetColor();
         if(this.isPressed()) {
            // tint the skin while the button is held down
            this.screen.setColor2(SharedState.INSTANCE.sharedStyle);
         }

         this.screen.drawSplitRegion(this.upSprite, this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.BOTTOM_LEFT);
         // Restores the default colour so the pressed tint does not carry over to later draws.
         this.screen.resetColor();
      }

      // The label is drawn in every state, centered horizontally and raised 3 units above the
      // vertical middle, at size 21.
      this.screen.drawTextColored(FontManager.sairaBoldShadow, this.label, this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F + 3.0F, Tier.CENTER, 21.0F, Color.WHITE);
   }
}

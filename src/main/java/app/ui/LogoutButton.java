/*
 * Draws a fixed 190 by 74 logout button from a three-image skin. It tints the skin with the shared
 * pressed color while the button is held, and centers a white label over it.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class LogoutButton extends BaseButton {
   public ButtonSkin background = new ButtonSkin("mainimg/25", "mainimg/26", "mainimg/27", false);

   public LogoutButton(Canvas canvas) {
      super(canvas);
      this.setSize(190.0F, 74.0F);
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      this.screen.resetColor();
      if (this.isPressed()) {
         this.screen.setColor2(SharedState.INSTANCE.pressedColor);
      }

      this.screen.drawSplitRegion(this.background, this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      // The color is reset after the skin so that the pressed tint does not carry over into the
      // label or later draws.
      this.screen.resetColor();
      // The label's vertical anchor sits 4 units above the button's center.
      this.screen
         .drawTextColored(
            FontManager.sairaBoldShadow,
            "Đăng xuất",
            this.getX() + this.getWidth() / 2.0F,
            this.getY() + this.getHeight() / 2.0F + 4.0F,
            Tier.A_5,
            26.0F,
            Color.WHITE
         );
   }
}

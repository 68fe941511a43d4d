/*
 * Send button that draws its three-image skin, tinted with the shared pressed color while held,
 * plus a white label.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class SendButton extends BaseButton {

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      screen.resetColor();
      if (this.isPressed()) {
         screen.setColor(SharedState.INSTANCE.pressedColor);
      }

      screen.drawSplitRegion(this.skin, this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      // Label x is the horizontal center; y sits at five ninths of the height, e.g. 40 above the
      // bottom for height 72.
      screen.drawTextColored(FontManager.sairaBoldShadow, "Gửi", this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() * 5.0F / 9.0F, Tier.A_5, 23.0F, Color.WHITE);
      // Clears the tint so later draws are unaffected.
      screen.resetColor();
   }

   public ButtonSkin skin;

   public SendButton(Canvas parent) {
      super(parent);
      this.skin = new ButtonSkin("mainimg/19", "mainimg/20", "mainimg/21", false);
   }
}

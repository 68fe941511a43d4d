/*
 * Checkbox icon that is hidden until setDrawEnabled(true) is called. When visible, it draws the
 * checked or unchecked image over the full button area, and tints and shrinks the image while
 * pressed.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class CheckBoxIcon2 extends BaseButton {
   public CachedTextureRegion uncheckedRegion;
   public CachedTextureRegion checkedRegion;
   /**
    * Starts false, so draw() renders nothing, not even the children drawn by super.draw, until
    * this is enabled.
    */
   public boolean drawEnabled;

   public CheckBoxIcon2(Canvas drawer) {
      super(drawer);
      this.checkedRegion = CachedTextureRegion.getByName("mainimg/bgcheckboxchecked");
      this.uncheckedRegion = CachedTextureRegion.getByName("mainimg/bgcheckbox");
      this.drawEnabled = false;
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      if (this.drawEnabled) {
         float pressInset = 0.0F;
         if (this.isPressed()) {
            this.screen.setColor2(SharedState.INSTANCE.pressedColor);
            // A 1-unit inset on each side shrinks a 40x40 button's image to 38x38 while pressed.
            pressInset = 1.0F;
         }

         // drawSprite is given the centre point, not the corner, so the image shrinks evenly
         // around the middle.
         this.screen
            .drawSprite(
               this.isChecked() ? this.checkedRegion : this.uncheckedRegion,
               this.getX() + this.getWidth() / 2.0F,
               this.getY() + this.getHeight() / 2.0F,
               this.getWidth() - 2.0F * pressInset,
               this.getHeight() - 2.0F * pressInset,
               0.0F,
               Tier.A_5
            );
         // Clears the pressed tint so it does not carry over to later draws on the same screen.
         this.screen.resetColor();
         super.draw(batch, parentAlpha);
      }
   }

   public final void setDrawEnabled(boolean drawEnabled) {
      this.drawEnabled = drawEnabled;
   }
}

/*
 * Checkbox button with a text label. It draws a square box at the left edge, sized by the button's
 * height, then draws the label in Saira Bold to its right. The label constructor measures the text
 * at size 26 and sizes the button to fit both. The single-argument constructor leaves the label
 * null, so only the box is drawn.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public final class LabeledCheckBox2 extends BaseButton {
   public String label;
   public GlyphLayout labelLayout;
   public CachedTextureRegion uncheckedRegion;
   public CachedTextureRegion checkedRegion;
   public float fontSize;
   public Carrier style;

   public LabeledCheckBox2(Canvas drawer) {
      super(drawer);
      this.labelLayout = new GlyphLayout();
      this.checkedRegion = CachedTextureRegion.getByName("mainimg/bgcheckboxchecked");
      this.uncheckedRegion = CachedTextureRegion.getByName("mainimg/bgcheckbox");
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      // Resets the colour first so that a tint left by earlier drawing does not colour the box.
      this.screen.resetColor();
      float pressInset = 0.0F;
      if (this.isPressed()) {
         this.screen.setColor2(SharedState.INSTANCE.pressedColor);
         // While pressed, the box is drawn 1 unit smaller on every side and tinted with the shared
         // pressed colour.
         pressInset = 1.0F;
      }

      this.screen
         .drawSprite(
            this.isChecked() ? this.checkedRegion : this.uncheckedRegion,
            this.getX() + this.getHeight() / 2.0F,
            this.getY() + this.getHeight() / 2.0F,
            this.getHeight() - 2.0F * pressInset,
            this.getHeight() - 2.0F * pressInset,
            0.0F,
            Tier.A_5
         );
      this.screen.resetColor();
      String text = this.label;
      if (text != null) {
         BitmapFont font = FontManager.sairaBold;
         this.screen
            .drawTextColored(
               font,
               text,
               this.getX() + this.getHeight() + 16.0F,
               this.getY() + this.getHeight() / 2.0F,
               Tier.A_4,
               this.fontSize,
               SharedState.INSTANCE.labelColor
            );
      }
   }

   /**
    * Builds the button and sizes it to fit its label.
    */
   public LabeledCheckBox2(Canvas drawer, String label, float x, float y, Carrier style) {
      this(drawer);
      this.label = label;
      // Measures the text with the font set to size 26 and white, the same size stored in fontSize
      // for drawing.
      this.labelLayout.setText(FontManager.applyScaleAndColor(FontManager.sairaBold, 26.0F, Color.WHITE), this.label);
      this.fontSize = 26.0F;
      // The 48 is the 32-unit box plus the 16-unit gap, so a label 100 wide gives a button of
      // 148x32.
      this.setSize(this.labelLayout.width + 48.0F, 32.0F);
      this.style = style;
   }
}

/*
 * Draws a speech bubble: a nine-patch background sized to measured text, with the text drawn
 * inside it and the view's children drawn afterwards. configure must run before draw, because it
 * stores the text and computes the bubbleWidth and bubbleHeight that draw uses. The leftTail flag
 * picks which patch is used, and whether the bubble is placed from the view's right edge with a
 * RIGHT anchor or from its left edge with a LEFT anchor. measureHeight reports the text's layout
 * height plus a larger margin than the drawn bubble uses.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public final class SpeechBubble2 extends GameView {
   public static final ActionPool patchRenderer = new ActionPool();
   public BitmapFont font;
   public CachedTextureRegion cornerImage;
   public float bubbleHeight;
   public boolean leftTail;
   public String text;
   public BitmapFont drawFont;
   public NinePatchCache leftImage;
   public float bubbleWidth;
   public String content;
   public NinePatchCache rightImage;

   public SpeechBubble2(Canvas drawer) {
      super(drawer);
      this.cornerImage = CachedTextureRegion.getByName("mainimg/103");
      this.rightImage = NinePatchCache.getUniform("mainimg/50", 15);
      this.leftImage = NinePatchCache.getUniform("mainimg/57", 15);
      this.drawFont = this.font = FontManager.sairaBold;
   }

   public final SpeechBubble2 configure(boolean leftTail, String content, String text) {
      this.leftTail = leftTail;
      this.content = content;
      this.text = text;
      GlyphLayout lay = UiUtils.layoutText(this.drawFont, text, 26);
      this.bubbleWidth = lay.width + 35.0F;
      this.bubbleHeight = lay.height + 30.0F;
      // The bubble is at least as wide as the content line needs.
      lay = UiUtils.layoutText(this.font, this.content, 26);
      this.bubbleWidth = Math.max(this.bubbleWidth, lay.width + 30.0F);
      return this;
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      NinePatch patch;
      if(this.leftTail) {
         patch = this.leftImage.getPatch();
         this.owner.drawPatch(patch, this.getX() + this.getWidth(), this.getY(), this.bubbleWidth, this.bubbleHeight, Tier.RIGHT);
         Canvas drawer = this.owner;
         BitmapFont bubbleFont = this.drawFont;
         String bubbleText = this.text;
         // The text sits 22.5 units in from the anchored edge and 18 above the view's bottom.
         float x = this.getX() + this.getWidth() - 22.5F;
         float y = this.getY() + 18.0F;
         Tier anchor = Tier.RIGHT;
         drawer.drawTextColored(bubbleFont, bubbleText, x, y, anchor, 26.0F, SharedState.INSTANCE.StyleConstants);
      } else {
         patch = this.rightImage.getPatch();
         this.owner.drawPatch(patch, this.getX(), this.getY(), this.bubbleWidth, this.bubbleHeight, Tier.LEFT);
         Canvas drawer = this.owner;
         BitmapFont bubbleFont = this.drawFont;
         String bubbleText = this.text;
         float x = this.getX() + 22.5F;
         float y = this.getY() + 18.0F;
         Tier anchor = Tier.LEFT;
         drawer.drawTextColored(bubbleFont, bubbleText, x, y, anchor, 26.0F, SharedState.INSTANCE.StyleConstants);
      }

      super.draw(batch, parentAlpha);
   }

   public final float measureHeight() {
      return UiUtils.layoutText(this.drawFont, this.text, 26).height + 60.0F;
   }
}

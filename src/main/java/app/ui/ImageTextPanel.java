/*
 * Shows wrapped bold text in a circle-styled scroll pane over a half-transparent nine-patch
 * background. The constructor builds the label inside a table, draw paints the background before
 * the children, and setText swaps the label content in place.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class ImageTextPanel extends GameView {
     public NinePatchCache image;
     public TextraLabel label;
   
      public ImageTextPanel(Canvas stencildrawer) {
         super(stencildrawer);
         image = NinePatchCache.getUniform("mainimg/95", 15);
         Table table = new Table();
         label = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2.0f));
         label.setWrap(true);
         // 10 is Align.top | Align.left, so text starts at the upper-left corner and grows
         // downward as it wraps.
         label.setAlignment(10);
         table.add(label).grow().padBottom(20.0f);
         add(UiUtils.createCircleScrollPane(table, false)).grow().pad(10.0f);
      }
   
      @Override
      public final void draw(Batch batch, float parentAlpha) {
         // half-transparent background behind the text
         owner.setColorRgba( 1.0f, 1.0f, 1.0f, 0.5f);
         owner.drawNinePatch(image.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
         // Reset before the children draw so the half alpha does not fade the label too.
         owner.resetColor();
         super.draw(batch, parentAlpha);
         owner.resetColor();
      }
   
      public final void setText(String text) {
         label.setText(text);
      }
   }

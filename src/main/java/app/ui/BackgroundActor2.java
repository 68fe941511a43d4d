/*
 * View that paints a nine-patch background over its own bounds, then draws its children on top.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class BackgroundActor2 extends GameView {
   public GuildInfoPanel infoPanel;
   public NinePatchCache patch;

   public BackgroundActor2(GuildInfoPanel infoPanel, Canvas drawer) {
      super(drawer);
      this.infoPanel = infoPanel;
      // The patch is built once here rather than on every draw.
      this.patch = NinePatchCache.getUniform("mainimg/119", 15);
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      // Colour is reset first so a tint left by earlier drawing does not carry into the
      // background.
      this.owner.resetColor();
      this.owner.drawNinePatch(this.patch.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      // Children draw after the patch, so they appear above it.
      super.draw(batch, parentAlpha);
   }
}

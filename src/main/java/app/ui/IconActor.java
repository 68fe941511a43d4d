/*
 * Draws a nine-patch background stretched over the actor's own position and size, then lets the
 * superclass draw the rest.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconActor extends GameView {

   public LabelPanel texture;
   public NinePatchCache assets;


   public IconActor(LabelPanel texture, Canvas canvas) {
      super(canvas);
      this.texture = texture;
      // The patch is fetched once per actor and reused on every draw call.
      this.assets = NinePatchCache.getUniform("mainimg/46", 12);
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      // The colour is reset before the patch is drawn, so the background is not drawn with the
      // owner's current colour.
      this.owner.resetColor();
      this.owner.drawNinePatch(this.assets.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      super.draw(batch, parentAlpha);
   }
}

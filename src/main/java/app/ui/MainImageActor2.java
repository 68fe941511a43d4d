/*
 * Game view that paints a background stretched over its whole bounds, then an icon, and then lets
 * the superclass draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class MainImageActor2 extends GameView {
   public ChangePasswordScreen game;
   public CachedTextureRegion backgroundRegion;
   public CachedTextureRegion iconRegion;

   public MainImageActor2(ChangePasswordScreen game, Canvas canvas) {
      super(canvas);
      this.game = game;
      // Both regions are looked up by name once, at construction, rather than on every frame.
      this.backgroundRegion = CachedTextureRegion.getByName("mainimg/156");
      this.iconRegion = CachedTextureRegion.getByName("mainimg/157");
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      this.owner.drawSprite(this.backgroundRegion, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0F, Tier.STRETCH);
      // The icon is centered horizontally at 172 units above the view's y; for example, at x 0 and
      // width 400 it sits at 200.
      this.owner.drawSpriteAt(this.iconRegion, this.getX() + this.getWidth() / 2.0F, this.getY() + 172.0F, 0.0F, Tier.CENTERED);
      super.draw(batch, parentAlpha);
   }
}

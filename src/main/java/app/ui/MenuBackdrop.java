/*
 * Stretches a backdrop image over the view's full bounds and places a banner image above it, then
 * runs the normal view drawing.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Draws the menu backdrop with a banner above it.
 */
public final class MenuBackdrop extends GameView {

   public CachedTextureRegion backdrop;
   public CachedTextureRegion banner;
   public LoginScreen2 game;

   public MenuBackdrop(LoginScreen2 game, Canvas canvas) {
      super(canvas);
      this.game = game;
      backdrop = CachedTextureRegion.getByName("mainimg/149");
      banner = CachedTextureRegion.getByName("mainimg/150");
   }

   @Override
   public void draw(Batch batch, float alpha) {
      owner.drawSprite(
         backdrop, getX(), getY(), getWidth(), getHeight(), 0.0f, Tier.A_7);
      // The banner is anchored at the horizontal center, a fixed 195 units above the bottom edge,
      // and keeps its own size instead of stretching to the bounds.
      owner.drawSpriteAt(
         banner, getX() + (getWidth() / 2), getY() + (195), 0.0f, Tier.A_8);
      super.draw(batch, alpha);
   }
}

/*
 * Actor that paints two fixed images under its children, with one image filling its bounds and the
 * other anchored to it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class MainImageActor3 extends GameView {

  public HomeScreen screen;
  public CachedTextureRegion topImage;
  public CachedTextureRegion bottomImage;

  public MainImageActor3(HomeScreen hview, Canvas drawer) {
    super(drawer);
    this.screen = hview;
    this.topImage = CachedTextureRegion.getByName("mainimg/158");
    this.bottomImage = CachedTextureRegion.getByName("mainimg/159");
  }

  @Override
  public final void draw(Batch sb, float i) {
    // Top image is stretched over the whole bounds from the bottom-left corner.
    owner.drawSprite(this.topImage, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0, Tier.BOTTOM_LEFT);
    // Bottom image is drawn at its own size, centred horizontally and 139 above the actor's bottom
    // edge.
    owner.drawSpriteAt(this.bottomImage, this.getX() + this.getWidth() / 2, this.getY() + 139, 0, Tier.BOTTOM_CENTER);
    // Children are drawn last, so they appear over both images.
    super.draw(sb, i);
  }
}

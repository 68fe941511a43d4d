/*
 * Button drawn as a fixed named texture region stretched to its bounds, tinted while pressed, with
 * the base button drawn over it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ImageButton extends BaseButton {
  public CachedTextureRegion region = CachedTextureRegion.getByName("mainimg/75");
  public @Override final void draw(final Batch batch, final float parentAlpha) {
    if(this.isPressed()) screen.setColor2(SharedState.INSTANCE.pressedColor);
    screen.drawSprite(region, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0f, Tier.A_7);
    // Reset so the pressed tint does not carry over into sprites drawn later.
    screen.resetColor();
    super.draw(batch, parentAlpha);
  }
  public ImageButton(Canvas screen) {
    super(screen);
  }
}

/*
 * Draws one icon sprite, tinted with the shared press colour while the button is pressed, then
 * lets the base button draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class PressableIcon extends BaseButton {
  @Override
  public final void draw(Batch batch, float parentAlpha) {

    Canvas stencildrawer = screen;
    if (this.isPressed() != false)
      stencildrawer.setColor2(SharedState.INSTANCE.pressColor);

    stencildrawer.drawSprite(this.iconSprite, getX(), getY(), getWidth(), getHeight(), 0.0f, Tier.CORNER);
    // Resetting here stops the press tint from leaking into later draws.
    stencildrawer.resetColor();
    super.draw(batch, parentAlpha);
  }

  public CachedTextureRegion iconSprite;

  public PressableIcon(Canvas renderer)
  {
    super(renderer);
    this.iconSprite = CachedTextureRegion.getByName("mainimg/76");
  }
}

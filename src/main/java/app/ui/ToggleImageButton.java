/*
 * Draws a toggle button with a nine-patch background that depends on its checked state. A fixed
 * sprite is centered on top, inset 6 pixels on each side, and then the base button's own drawing
 * follows.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ToggleImageButton
    extends BaseButton
{

  public NinePatchCache offTexture = NinePatchCache.getUniform("mainimg/45", 12);
  public NinePatchCache onTexture = NinePatchCache.getUniform("mainimg/47", 12);

  public ToggleImageButton(Canvas paramString) {
    super(paramString);
  }

  @Override
  public final void draw(Batch paramBatch, float paramFloat) {
    // The pressed tint is set before any drawing, so it colors the background and the sprite, and
    // resetColor at the end clears it.
    if (isPressed()) {
      screen.setColor2(SharedState.INSTANCE.pressedTint);
    }

    screen.drawNinePatch(
        (isChecked() ? onTexture : offTexture).getPatch(), getX(), getY(), getWidth(), getHeight(), 
        Tier.A_7);
    // The sprite sits at the button's center with width and height each reduced by 12, so a 60x40
    // button gets a 48x28 sprite.
    screen.drawSprite(CachedTextureRegion.getById(14307), 
        getX() + getWidth() / 2.0F, getY() + getHeight() / 2.0F, getWidth() - 12.0F, getHeight() - 12.0F, 0.0F, 
        Tier.A_5);

    super.draw(paramBatch, paramFloat);

    screen.resetColor();
  }
}

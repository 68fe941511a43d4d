package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Nine-patch button with an inset icon; a bound key's effect takes precedence over the background
 * tier.
 */
public final class PatchButton extends BaseButton {

  public NinePatchCache normalPatch = NinePatchCache.getUniform("mainimg/45", 12);
  public NinePatchCache pressedPatch = NinePatchCache.getUniform("mainimg/47", 12);
  public KeyBinding owner;
  public ButtonConfig background;
  public boolean pressed;
  public float inset = 5f;

  public PatchButton(Canvas canvas) {
    super(canvas);
  }

  public final void setOwner(KeyBinding owner) {
    this.owner = owner;
  }

  @Override
  public final void draw(Batch batch, float parentAlpha) {
    // The canvas batch is flushed here and again before super.draw, bracketing the patch and icon
    // drawing.
    screen.flushBatch();
    // The pressed tint applies only while the button is held and not in the selected state.
    if (!pressed && isPressed()) {
      screen.setColor2(SharedState.INSTANCE.pressedColor);
    }
    // The selected patch grows 10 in each dimension, so a 60x60 button draws a 70x70 patch that
    // extends 5 past each edge.
    if (pressed) {
      // Selected state: a slightly larger highlight patch centred on the button
      screen.drawNinePatch(pressedPatch.getPatch(), getX() + getWidth() / 2f, getY() + getHeight() / 2f, getWidth() + 10f, getHeight() + 10f, Tier.CENTER);
    } else {
      screen.drawNinePatch(normalPatch.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.CORNER);
    }
    if (owner != null && owner.registry != null) {
      // Greyed out while the binding has no button assigned
      if (owner.button == null) {
        screen.setColor2(Color.GRAY);
      }
      // With inset 5, a 60x60 button gets a 50x50 icon drawn at x+5, y+5.
      screen.drawSprite(CachedTextureRegion.getById(owner.registry.id), getX() + inset, getY() + inset, getWidth() - inset * 2f, getHeight() - inset * 2f, 0f, Tier.CORNER);
    } else if (background != null && background.buttonName != null) {
      screen.drawSprite(CachedTextureRegion.getByName(background.buttonName), getX() + inset, getY() + inset, getWidth() - inset * 2f, getHeight() - inset * 2f, 0f, Tier.CORNER);
    }
    // Clears the pressed or grey tint so it does not carry into later draws.
    screen.resetColor();
    screen.flushBatch();
    super.draw(batch, parentAlpha);
  }

  public final void setBackground(ButtonConfig background) {
    this.background = background;
  }

  public final void setPressed(boolean pressed) {
    this.pressed = pressed;
  }

  public final boolean isPressedFlag() {
    return pressed;
  }
}

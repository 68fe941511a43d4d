/*
 * Draws a toggle slot: a nine-patch frame that swaps between unchecked and checked art, then
 * either a key binding's sprite and number or a button config's icon and index, inset by the
 * padding. A set binding takes precedence over the icon, and the setters only store values for the
 * next draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class ToggleImageButton2 extends BaseButton {
  public ButtonConfig icon;
  public KeyBinding state;
  public NinePatchCache uncheckedImage;
  public NinePatchCache checkedImage;
  /**
   * Inset applied on every side, so a 60-wide button draws a 50-wide sprite with the default of 5.
   */
  public float padding;

  public ToggleImageButton2(Canvas canvas) {
    super(canvas);
    uncheckedImage = NinePatchCache.getUniform("mainimg/45", 12);
    checkedImage = NinePatchCache.getUniform("mainimg/47", 12);

    padding = 5;
  }

  @Override
  public final void draw(Batch batch, float parentAlpha) {
    screen.resetColor();
    // The pressed tint is used only while unchecked, and it stays active for the sprite and label
    // too.
    if (!isChecked() && isPressed()) screen.setColor2(SharedState.INSTANCE.pressedColor);

    // The checked frame gets the button's centre point and a size 10 larger, while the unchecked
    // frame gets its corner and exact size.
    if (isChecked())
      screen.drawNinePatch(
          checkedImage.getPatch(),
          getX() + getWidth() / 2,
          getY() + getHeight() / 2,
          getWidth() + 10,
          getHeight() + 10,
          Tier.TIER_5);
    else
      screen.drawNinePatch(
          uncheckedImage.getPatch(),
          getX(),
          getY(),
          getWidth(),
          getHeight(),
          Tier.TIER_7);

    if (state != null) {
      // Unassigned bindings are drawn greyed out
      if (state.button == null) screen.setColor2(Color.GRAY);
      screen.drawSprite(
          CachedTextureRegion.getByName(state.registry.name),
          getX() + padding,
          getY() + padding,
          getWidth() - 2 * padding,
          getHeight() - 2 * padding,
          0,
          Tier.TIER_7);
      // Shows the bound button's kind as an integer, or an empty label when unbound.
      screen.drawTextColored(
          FontManager.sairaBoldShadow,
          state.button != null ? (int) state.button.kind + "" : "",
          getX() + getWidth() - 10,
          getY() + 10,
          Tier.TIER_9,
          22,
          Color.WHITE);
    } else if (icon != null) {
      screen.drawSprite(
          CachedTextureRegion.getById(icon.game.tier),
          getX() + padding,
          getY() + padding,
          getWidth() - 2 * padding,
          getHeight() - 2 * padding,
          0,
          Tier.TIER_7);
      screen.drawTextColored(
          FontManager.sairaBoldShadow,
          icon.buttonIndex + "",
          getX() + getWidth() - 10,
          getY() + 10,
          Tier.TIER_9,
          22,
          Color.WHITE);
    }
    // Clears any grey or pressed tint so it does not carry into super.draw.
    screen.resetColor();

    super.draw(batch, parentAlpha);
  }

  public void setState(KeyBinding state) {
    this.state = state;
  }

  public void setIcon(ButtonConfig icon) {
    this.icon = icon;
  }
}

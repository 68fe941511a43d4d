/*
 * Pool whose newObject builds a fresh empty-text ConfirmButton2 from the tooltip context's
 * itemStore and sairaBoldShadow font.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class BodyPool2 extends Pool {
  public     ItemTooltip context;

  public BodyPool2(final ItemTooltip context) {
    this.context = context;
  }

  @Override
  public final Object newObject() {
    return new ConfirmButton2(context.itemStore, FontManager.sairaBoldShadow, 23, "");
  }
}

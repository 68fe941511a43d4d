/*
 * Opens the shared ItemTooltip for the owning GemInlayScreen's talisman button whenever this
 * listener reports a click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener11 extends ClickListener {
  public GemInlayScreen owner;

  public ButtonClickListener11(GemInlayScreen owner) {
    this.owner = owner;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    // The item is read at click time, so the tooltip shows whatever the talisman button holds
    // then.
    ItemTooltip.getInstance()
        .show(
            ItemTooltip.BTN_TAKE_OUT_10,
            owner.talismanButton,
            owner.talismanButton.getItem(),
            3,
            ItemTooltip.BTN_TAKE_OUT_10);
  }
}

/*
 * On click, passes the screen's costume slot and that slot's current item to ItemTooltip's
 * sendPacket.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class NavigateClickListener5 extends ClickListener {

  public MenuScreen2 screen;

  public NavigateClickListener5(MenuScreen2 p) {
    this.screen = p;
  }

  @Override
  public final void clicked(InputEvent event, float x, float y) {
    ItemTooltip ctx = ItemTooltip.getInstance();
    LabeledItem player = ItemTooltip.BTN_TAKE_OUT_3;
    ItemSlotButton2 slot = this.screen.costumeButton;
    // BTN_TAKE_OUT_3 is passed as both first and last argument, with 3 between them.
    ctx.sendPacket(player, slot, slot.getItem(), 3, player);
  }
}

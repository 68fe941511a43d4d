/*
 * Opens the shared item tooltip for the equipment screen's equip button on each click, passing the
 * button and the item it holds at that moment, with mode 3.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener7 extends ClickListener {
  public EquipmentScreen controller;

  public ButtonClickListener7(EquipmentScreen controller) {
    this.controller = controller;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    ItemTooltip tooltip = ItemTooltip.getInstance();
    tooltip.showFor(ItemTooltip.BTN_TAKE_OUT_4, controller.equipButton, controller.equipButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_4);
  }
}

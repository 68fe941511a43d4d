/*
 * Click listener that shows the shared item tooltip for the item in the transmute screen's equip
 * button, with the tooltip attached to that button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PanelClickListener
    extends ClickListener
{
  public TransmuteScreen panel;

  public PanelClickListener(TransmuteScreen paramTransmuteScreen)
  {
    panel = paramTransmuteScreen;
  }

  @Override
  public final void clicked(InputEvent inputEvent, float x, float y)
  {
    ItemTooltip itemTooltip = ItemTooltip.getInstance();
    IntroItem introItem = ItemTooltip.BTN_TAKE_OUT_6;
    // The button is read from the screen at click time rather than cached, so a replaced
    // equipButton is picked up.
    ItemSlotButton2 equipButton = panel.equipButton;
    itemTooltip.show(introItem, equipButton, equipButton.getItem(), 3, introItem);
  }
}

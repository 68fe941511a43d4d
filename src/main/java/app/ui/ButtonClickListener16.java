/*
 * Click listener that opens the shared item tooltip on the panel's upgrade button, showing that
 * button's item with the choose/take action.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener16 extends ClickListener {
   public GemSelectPanel panel;

   public ButtonClickListener16(GemSelectPanel panel) {
      this.panel = panel;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      ItemTooltip tooltip = ItemTooltip.getInstance();
      CommandAction action = ItemTooltip.BTN_CHOOSE_TAKE;
      ItemSlotButton2 button;
      // The button is read at click time, so the tooltip follows whatever button the panel holds
      // then; the same action fills both action slots.
      tooltip.anchor(action, button = this.panel.upgradeButton, button.getItem(), 3, action);
   }
}

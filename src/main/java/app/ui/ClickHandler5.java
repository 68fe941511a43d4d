/*
 * On a click, opens the shared item tooltip for the owning button's product item, passing a single
 * handler obtained by pointing the tooltip's hide button at that same product.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler5 extends ClickListener {
   public SelectableItemButton controller;

   public ClickHandler5(SelectableItemButton controller) {
      this.controller = controller;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      ItemTooltip tooltip = ItemTooltip.getInstance();
      TargetHandler[] handlers = new TargetHandler[1];
      SelectableItemButton controller = this.controller;
      handlers[0] = ItemTooltip.BTN_HIDE.setTarget(controller.product);
      tooltip.showTooltip(controller, controller.product.item, 3, handlers);
   }
}

/*
 * Click listener that opens the item tooltip, with a close button, for the item in its
 * ItemSlotButton2. It first checks that the slot holds an item and that the item is not inactive,
 * and in either of those cases it does nothing.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PressClickListener extends ClickListener {

   public ItemSlotButton2 callback;
   public PopupPool screen;

   public PressClickListener(PopupPool screen, ItemSlotButton2 callback) {
      this.screen = screen;
      this.callback = callback;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      SkeletonNode item = callback.getItem();

      if(item != null) {
         if(!item.isInactive()) {
            ItemTooltip.getInstance().show(callback, item, 3, ItemTooltip.BTN_CLOSE);
         }

      }
   }
}

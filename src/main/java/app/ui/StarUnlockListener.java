/*
 * Handles a click on an equipment slot chosen by index. A slot that reports unavailable but still
 * holds an item opens the item tooltip with the take-out action. Any other slot shows a message
 * about the star level that unlocks it.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class StarUnlockListener extends ClickListener {
   public int index;
   public EquipmentScreen levels;

   public StarUnlockListener(EquipmentScreen levels, int index) {
      this.levels = levels;
      this.index = index;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      if (!this.levels.slots[this.index].isAvailable() && this.levels.slots[this.index].getItem() != null) {
         ItemTooltip tooltip = ItemTooltip.getInstance();
         MessageAction action = ItemTooltip.BTN_TAKE_OUT_4;
         tooltip.show(action, this.levels.slots[this.index], this.levels.slots[this.index].getItem(), 3, action);
      } else {
         ConfirmDialog2 dialog = ConfirmDialog2.getInstance();
         // The required stars are twice the one-based index: index 2 gives (2 + 1) * 2 = 6.
         dialog.show("\u00d4 kh\u1ea3m s\u1ebd m\u1edf kho\u00e1 khi trang b\u1ecb \u0111\u1ea1t " + (this.index + 1) * 2 + " sao ", null);
      }
   }
}

/*
 * Click handler for an item slot that opens the item tooltip only when the slot holds an
 * unavailable item. Guild role 0 gets an option menu, and everyone else gets a tooltip with a
 * close button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import java.util.Objects;

public final class SelectionClickListener5 extends ClickListener {
   public OptionPool owner;
   public ItemSlotButton2 controller;

   public SelectionClickListener5(OptionPool owner, ItemSlotButton2 controller) {
      this.owner = owner;
      this.controller = controller;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      // A click on an empty slot or on an available item does nothing.
      if (this.controller.getItem() != null && !this.controller.getItem().isAvailable()) {
         int mode = Saiyan.getInstance().guildRole();
         // The guild leader (rank 0) gets a menu of options; anyone else gets the plain tooltip.
         if (mode == 0) {
            // Build the option list for the tooltip menu
            Array options = new Array();
            CachedEntry entry = CachedEntry.findById(this.controller.getItem().skeleton.id);
            // The item's skeleton id must match a cached entry, or this throws
            // NullPointerException.
            Objects.requireNonNull(entry);
            // Distribute is added only for flipped entries and comes before Use, so the menu has
            // one or two options.
            if (entry.flipped) {
               options.add(ItemTooltip.BTN_DISTRIBUTE);
            }

            options.add(ItemTooltip.BTN_USE_2);
            ItemTooltip.getInstance().showOptions(ItemTooltip.BTN_USE_2, this.controller, this.controller.getItem(), 3, (TargetHandler[])options.toArray(TargetHandler.class));
         } else {
            ItemTooltip tooltip = ItemTooltip.getInstance();
            ItemSlotButton2 cell = this.controller;
            tooltip.show(cell, cell.getItem(), 3, ItemTooltip.BTN_CLOSE);
         }

      }
   }
}

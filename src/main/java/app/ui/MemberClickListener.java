/*
 * Opens the shared ItemTooltip for the owning MenuScreen2's soul button on click, with the
 * button's item read at click time and BTN_TAKE_OUT_9 as both mode arguments.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MemberClickListener extends ClickListener {
   public MenuScreen2 owner;

   public MemberClickListener(MenuScreen2 owner) {
      this.owner = owner;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT_9, this.owner.soulButton, this.owner.soulButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT_9);
   }
}

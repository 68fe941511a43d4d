/*
 * Opens the shared ItemTooltip for the owning PanelController's insurance button on click, passing
 * BTN_CHOOSE_TAKE in both mode positions.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class AvatarClickListener extends ClickListener {
   public PanelController owner;

   public AvatarClickListener(PanelController owner) {
      this.owner = owner;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      // The item is read from the button on each click, so the tooltip shows whatever the button
      // holds at that moment.
      ItemTooltip.getInstance().show(ItemTooltip.BTN_CHOOSE_TAKE, this.owner.insuranceButton, this.owner.insuranceButton.getItem(), 3, ItemTooltip.BTN_CHOOSE_TAKE);
   }
}

/*
 * On a click, opens the item tooltip popup for the upgrade panel's earring slot, showing the item
 * now in that slot with the take-out button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DialogClickListener
  extends ClickListener
{
  public UpgradePanel owner;

  public DialogClickListener(UpgradePanel owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    ItemTooltip.getInstance().showPopup(ItemTooltip.BTN_TAKE_OUT, owner.earringButton, owner.earringButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT);
  }
}

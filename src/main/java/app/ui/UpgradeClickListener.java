package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class UpgradeClickListener
  extends ClickListener
{
  public UpgradePanel owner;

  public UpgradeClickListener(UpgradePanel owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    // The item is read from the earring button at click time, not when the listener is created.
    ItemTooltip.getInstance().showPopup(ItemTooltip.popupButton, owner.earringButton, owner.earringButton.getItem(), 3, ItemTooltip.popupButton);
  }
}

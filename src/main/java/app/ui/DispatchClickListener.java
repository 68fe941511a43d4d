/*
 * On click, looks up the owner slot's current item and opens the shared tooltip for it, anchored
 * to that slot, with a close button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DispatchClickListener extends ClickListener {
  public GridPanel target;
  public ItemSlotButton2 owner;
  @Override
  public final void clicked(InputEvent event, float x, float y) {
    SkeletonNode item = owner.getItem();
    // An empty slot or an inactive item opens no tooltip.
    if(item != null && !item.isInactive()) {
      ItemTooltip.getInstance().show(owner, item, 3, ItemTooltip.BTN_CLOSE);
    }
  }
  public DispatchClickListener(GridPanel target, ItemSlotButton2 owner) {
    this.target = target;
    this.owner = owner;
  }
}

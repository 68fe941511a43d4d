/*
 * Shows the item tooltip for the wrapped slot button's item when it is clicked. The tooltip is
 * shown with its close button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TweenClickListener extends ClickListener {

    public ItemSlotButton2 tween;
    public ListItemPool manager;

    public TweenClickListener(ListItemPool m, ItemSlotButton2 child) {
        manager = m;
        tween = child;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        SkeletonNode item = tween.getItem();
        // An empty slot or an inactive item gets no tooltip.
        if (item != null && !item.isInactive()) {
            ItemTooltip.getInstance().show(tween, item, 3, 
                ItemTooltip.BTN_CLOSE);
        }
    }
}

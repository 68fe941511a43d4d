/*
 * On click, shows the shared item tooltip for the owning MergePanel's gem button and its item,
 * passing BTN_TAKE_OUT as both the first and the last argument.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MenuClickListener extends ClickListener {

    public MergePanel owner;

    public MenuClickListener(MergePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        ItemTooltip.getInstance().show(ItemTooltip.BTN_TAKE_OUT, owner.gemButton,owner.gemButton.getItem(), 3, ItemTooltip.BTN_TAKE_OUT);
    }
}

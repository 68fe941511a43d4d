/*
 * On click, makes the owner's item list select the region shown by the target toggle button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ResetClickHandler extends ClickListener {
    /**
     * Its itemList receives the selection.
     */
    public ItemPool11 owner;
    public ImageToggleButton target;

    public ResetClickHandler(ItemPool11 owner, ImageToggleButton target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.itemList.setSelectedItem(target.getRegion());
    }
}

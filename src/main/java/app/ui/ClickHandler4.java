/*
 * Opens the item tooltip for the owner's center button when that button is clicked, passing the
 * button's count model.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler4 extends ClickListener {

    public TileGridScreen owner;

    public ClickHandler4(TileGridScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // While the center button has no count model, the click does nothing.
        if (owner.centerButton.getCountModel() == null) return;
        ItemTooltip.getInstance().show(owner.centerButton, owner.centerButton.getCountModel(), 3, ItemTooltip.BTN_CLOSE);
    }
}

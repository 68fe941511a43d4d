/*
 * Click listener that asks the host's game to show entry details for the target button's region.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class OwnerClickListener
        extends ClickListener {

    public ItemPool2 host;
    public ImageToggleButton target;

    public OwnerClickListener(ItemPool2 host, ImageToggleButton target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void clicked(final InputEvent event, float x, float y) {
        // The region is read at click time, so it reflects whatever the button holds when pressed.
        host.game.showEntryDetails(target.getRegion());
    }
}

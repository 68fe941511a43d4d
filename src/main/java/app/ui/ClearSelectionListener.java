/*
 * A click listener that, on any click, calls showEntryDetails with null on the MenuScreen it was
 * built with.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClearSelectionListener extends ClickListener {
    public MenuScreen target;

    public ClearSelectionListener(MenuScreen target) {
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        this.target.showEntryDetails(null);
    }
}

/*
 * Creates row buttons for a PageListPanel when the pool has none free. Each new button gets normal
 * and disabled images and a click listener that holds this pool and the button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class RowPool2 extends Pool {
    public ButtonGroup rows;
    public final PageListPanel owner;

    public RowPool2(PageListPanel owner) {
        this.rows = new ButtonGroup();
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        ItemSlotButton2 cooldownButton = new ItemSlotButton2(owner.screen);
        cooldownButton.setNormalImage("mainimg/46", 12).setDisabledImage("mainimg/54", 12);
        // All rows share one ButtonGroup, whose libGDX default lets at most one row be checked.
        rows.add(cooldownButton);
        cooldownButton.addListener(new MenuItemClickListener(this, cooldownButton));
        return cooldownButton;
    }
}

/*
 * Recycles item buttons for an ItemListPanel9 and adds each newly created button to one shared
 * ButtonGroup, allowing zero or one checked button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class CheckButtonPool extends Pool<app.ui.SelectableItemButton> {

    public ItemListPanel9 screen;
    public ButtonGroup<app.ui.SelectableItemButton> buttonGroup;

    public CheckButtonPool(ItemListPanel9 groceryShoppingScreen) {
        this.buttonGroup = new ButtonGroup<>();
        this.screen = groceryShoppingScreen;
    }

    @Override
    public final void free(app.ui.SelectableItemButton obj) {
            // Unchecking before pooling stops a reused button from showing as selected; the button
            // stays in the group.
            obj.setChecked(false);
            super.free(obj);
    }

    @Override
    public final app.ui.SelectableItemButton newObject() {
        app.ui.SelectableItemButton btn = new app.ui.SelectableItemButton(screen.screen);
        buttonGroup.setMinCheckCount(0);
        buttonGroup.add(btn);
        return btn;
    }

}

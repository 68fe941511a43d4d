/*
 * Pool of product card buttons in which every newly created card joins one shared ButtonGroup, so
 * pooled cards act as a single selection group, and freeing a card clears its checked state before
 * it is reused.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ButtonPool extends Pool<ProductCardView> {
    public ButtonGroup<ProductCardView> buttonGroup = new ButtonGroup<>();
    public ItemListTable owner;

    public ButtonPool(ItemListTable owner) {
        this.owner = owner;
    }

    @Override
    public final ProductCardView newObject() {
        ProductCardView c = new ProductCardView(owner.screen);
        // A minimum check count of zero lets the group have no card selected, for example right
        // after a card is freed.
        buttonGroup.setMinCheckCount(0);
        buttonGroup.add(c);
        return c;
    }

    @Override
    public final void free(ProductCardView object) {
        // Unchecking first means a reused card never shows up already selected.
        object.setChecked(false);
        super.free(object);
    }
}

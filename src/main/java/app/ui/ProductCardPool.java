/*
 * Pool whose newObject builds each fresh pooled object as a LevelUpPanel bound to the panel's
 * screen.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ProductCardPool extends Pool {

    public ItemListPanel4 context;


    public ProductCardPool(ItemListPanel4 panel) {
        this.context = panel;
    }

    @Override
    public final Object newObject() {
        return new LevelUpPanel(this.context.screen);
    }
}
